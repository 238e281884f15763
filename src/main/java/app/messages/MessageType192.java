package app.messages;

/**
 * Message 1975 of the registry, built by ConditionalEventRecord kind 4. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType192 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1975;
    }
}
