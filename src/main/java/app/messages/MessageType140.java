package app.messages;

/**
 * Message 1507 of the registry, built by ConditionalEventRecord kind 9. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType140 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1507;
    }
}
