package app.messages;

/**
 * Message 243 of the registry, built by ConditionalEventRecord kind 26. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class StripePaymentRequestBase extends OpaqueMessage {
    @Override
    public int getId() {
        return 243;
    }
}
