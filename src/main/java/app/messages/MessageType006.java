package app.messages;

/**
 * Message 230 of the registry, built by ConditionalEventRecord kind 8. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType006 extends OpaqueMessage {
    @Override
    public int getId() {
        return 230;
    }
}
