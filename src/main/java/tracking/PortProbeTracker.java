package tracking;

import app.tasks.ModuleScope;
import java.util.HashMap;
import java.util.function.Function;

/**
 * Keeps the port records' loaders: the urls made per record (loadersByRecord, the queue sink's
 * requestToItems), the loaders at work (activeLoaders) and the last connected url.
 * createWorker makes a record's loader with workerFactory, which the request queue sets (it makes
 * a RequestLoader over the record's host); no factory or a record it refuses gives null.
 */
public final class PortProbeTracker {
    public final ModuleScope sink;
    public final Object loadersByRecord;
    public final HashMap activeLoaders = new HashMap();
    /** The same map under the name a finished load is removed by (CallbackTask kind 22). */
    public final HashMap activeLoads = activeLoaders;
    /** The last connected url (an app.server.ServerUrlDescription); null for none. */
    public Object lastConnectedUrl;
    public Function<Object, Object> workerFactory;

    public PortProbeTracker(ModuleScope sink) {
        this.sink = sink;
        if (sink.requestToItems == null) {
            sink.requestToItems = new HashMap();
        }
        if (sink.request2Supplier == null) {
            sink.request2Supplier = new HashMap();
        }
        // The same two maps under the names the plugin clears them by.
        sink.entries = sink.requestToItems;
        sink.aliases = sink.request2Supplier;
        this.loadersByRecord = sink.requestToItems;
    }

    @SuppressWarnings("unchecked")
    public <T> T createWorker(Object record) {
        return workerFactory == null ? null : (T) workerFactory.apply(record);
    }
}
