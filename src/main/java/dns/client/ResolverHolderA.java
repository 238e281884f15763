/*
 * Keeps the relay given at construction in a final field, set once.
 */
package dns.client;

import app.core.EventRelay;

/**
 * Wraps a single EventRelay.
 */
public final class ResolverHolderA {

    public final EventRelay delegate;

    public ResolverHolderA(EventRelay messageClient) {
        this.delegate = messageClient;
    }
}
