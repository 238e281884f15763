package app.messages;

/**
 * Message 1724 of the registry, built by MessageFactory4 kind 16. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType014 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1724;
    }
}
