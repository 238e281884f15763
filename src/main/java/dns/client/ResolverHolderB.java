/*
 * Stores its relay once, at construction, in a final field.
 */
package dns.client;

import app.core.EventRelay;

/**
 * Wraps a single EventRelay.
 */
public final class ResolverHolderB {

    public final EventRelay delegate;

    public ResolverHolderB(EventRelay messageClient) {
        this.delegate = messageClient;
    }
}
