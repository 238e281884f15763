package app.messages;

/**
 * Message 240 of the registry, built by ConditionalEventRecord kind 28. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType009 extends OpaqueMessage {
    @Override
    public int getId() {
        return 240;
    }
}
