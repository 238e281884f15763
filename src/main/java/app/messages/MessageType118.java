package app.messages;

/**
 * Message 991 of the registry, built by ConditionalEventRecord kind 20. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType118 extends OpaqueMessage {
    @Override
    public int getId() {
        return 991;
    }
}
