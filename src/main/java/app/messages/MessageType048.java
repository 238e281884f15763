package app.messages;

/**
 * Message 302 of the registry, built by ConditionalEventRecord kind 21. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType048 extends OpaqueMessage {
    @Override
    public int getId() {
        return 302;
    }
}
