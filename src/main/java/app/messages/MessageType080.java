package app.messages;

/**
 * Message 517 of the registry, built by ConditionalEventRecord kind 29. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType080 extends OpaqueMessage {
    @Override
    public int getId() {
        return 517;
    }
}
