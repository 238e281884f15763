package dns.client;

import messaging.MessageClient;

/**
 * Wraps a single MessageClient.
 */
public final class ResolverHolderA {

    public final MessageClient delegate;

    public ResolverHolderA(MessageClient messageClient) {
        this.delegate = messageClient;
    }
}
