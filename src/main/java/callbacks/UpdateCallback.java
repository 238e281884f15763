package callbacks;

import app.init.RemoteConfigListener;
import java.util.HashSet;
import remoteconfig.ConfigChange;

/**
 * Passes a realtime config update on once its values are in, by kind: 2 tells the listener's core
 * listener which keys changed.
 */
public final class UpdateCallback implements Runnable {
    public final int kind;
    public final RemoteConfigListener listener;
    public final ConfigChange update;

    public UpdateCallback(int kind, RemoteConfigListener listener, ConfigChange update) {
        this.kind = kind;
        this.listener = listener;
        this.update = update;
    }

    @Override
    public void run() {
        listener.getCoreListener().onKeysUpdated(new HashSet<>(update.updatedKeys));
    }
}
