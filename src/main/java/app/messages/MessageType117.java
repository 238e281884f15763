package app.messages;

/**
 * Message 919 of the registry, built by ConditionalEventRecord kind 17. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType117 extends OpaqueMessage {
    @Override
    public int getId() {
        return 919;
    }
}
