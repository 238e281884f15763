package app.messages;

/**
 * Message 1184 of the registry, built by MessageFactory8 kind 25. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType175 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1184;
    }
}
