package dns.client;

import app.core.EventRelay;

/**
 * The client that looks names up over the app's event relay (the service graph hands it out); it keeps the
 * relay it sends through.
 */
public final class RelayLookup {
    public final EventRelay delegate;

    public RelayLookup(EventRelay relay) {
        this.delegate = relay;
    }
}
