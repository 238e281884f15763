package app.messages;

/**
 * Message 1503 of the registry, built by MessageFactory4 kind 23. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType134 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1503;
    }
}
