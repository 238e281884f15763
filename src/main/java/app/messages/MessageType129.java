package app.messages;

/**
 * Message 1203 of the registry, built by ConditionalEventRecord kind 18. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType129 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1203;
    }
}
