package app.relay;

import app.core.EventRelay;

/** The client that handles what comes in over the app's event relay; it keeps the relay it sends through. */
public final class RelayHandler {
    public final EventRelay delegate;

    public RelayHandler(EventRelay relay) {
        this.delegate = relay;
    }
}
