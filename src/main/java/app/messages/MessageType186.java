package app.messages;

/**
 * Message 1906 of the registry, built by ConditionalEventRecord kind 25. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType186 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1906;
    }
}
