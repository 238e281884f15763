package app.messages;

/**
 * Message 1683 of the registry, built by ConditionalEventRecord kind 13. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType147 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1683;
    }
}
