package dns.client;

import messaging.MessageClient;

/**
 * Wraps a single MessageClient.
 */
public final class ResolverHolderB {

    public final MessageClient delegate;

    public ResolverHolderB(MessageClient messageClient) {
        this.delegate = messageClient;
    }
}
