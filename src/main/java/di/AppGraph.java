package di;

import events.EventApi;
import javax.inject.Provider;

/**
 * The parts of the object graph the event archive is restored from: the network (its event api) and the
 * storage.
 */
public final class AppGraph {
    public final Network network;
    public final StorageModule storageModule;

    public AppGraph(Network network, StorageModule storageModule) {
        this.network = network;
        this.storageModule = storageModule;
    }

    public interface Network {
        EventApi api();
    }

    /** storage gives the app's stored values (app.storage.Credentials). */
    public static final class StorageModule {
        public final Provider storage;

        public StorageModule(Provider storage) {
            this.storage = storage;
        }
    }
}
