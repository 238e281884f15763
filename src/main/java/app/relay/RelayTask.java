package app.relay;

import app.core.EventRelay;

/** A task the service graph builds over the app's event relay; kind tells its two uses apart (0, 1). */
public final class RelayTask {
    public final EventRelay delegate;
    public final int kind;

    public RelayTask(EventRelay relay, int kind) {
        this.delegate = relay;
        this.kind = kind;
    }
}
