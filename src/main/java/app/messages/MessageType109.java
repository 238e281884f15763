package app.messages;

/**
 * Message 901 of the registry, built by ConditionalEventRecord kind 7. No file describes its
 * fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType109 extends OpaqueMessage {
    @Override
    public int getId() {
        return 901;
    }
}
