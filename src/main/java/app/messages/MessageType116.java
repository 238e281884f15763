package app.messages;

/**
 * Message 917 of the registry, built by ConditionalEventRecord kind 2. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType116 extends OpaqueMessage {
    @Override
    public int getId() {
        return 917;
    }
}
