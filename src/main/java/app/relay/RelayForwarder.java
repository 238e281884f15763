package app.relay;

import app.core.EventRelay;

/** The client that forwards messages over the app's event relay; it keeps the relay it sends through. */
public final class RelayForwarder {
    public final EventRelay delegate;

    public RelayForwarder(EventRelay relay) {
        this.delegate = relay;
    }
}
