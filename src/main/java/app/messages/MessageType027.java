package app.messages;

/**
 * Message 267 of the registry, built by ConditionalEventRecord kind 16. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType027 extends OpaqueMessage {
    @Override
    public int getId() {
        return 267;
    }
}
