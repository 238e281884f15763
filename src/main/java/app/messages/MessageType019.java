package app.messages;

/**
 * Message 253 of the registry, built by ConditionalEventRecord kind 27. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType019 extends OpaqueMessage {
    @Override
    public int getId() {
        return 253;
    }
}
