package dns.client;

import app.core.EventRelay;

/**
 * The client that resolves names over the app's event relay (the service graph hands it out); it keeps the
 * relay it sends through.
 */
public final class RelayResolver {
    public final EventRelay delegate;

    public RelayResolver(EventRelay relay) {
        this.delegate = relay;
    }
}
