package app.relay;

import app.core.EventRelay;

/** The client that watches the app's event relay; it keeps the relay it sends through. */
public final class RelayMonitor {
    public final EventRelay delegate;

    public RelayMonitor(EventRelay relay) {
        this.delegate = relay;
    }
}
