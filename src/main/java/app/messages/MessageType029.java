package app.messages;

/**
 * Message 269 of the registry, built by ConditionalEventRecord kind 5. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType029 extends OpaqueMessage {
    @Override
    public int getId() {
        return 269;
    }
}
