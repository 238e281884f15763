package app.messages;

/**
 * Message 1974 of the registry, built by ConditionalEventRecord kind 3. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType191 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1974;
    }
}
