package app.messages;

/**
 * Message 611 of the registry, built by MessageFactory7 kind 17. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType096 extends OpaqueMessage {
    @Override
    public int getId() {
        return 611;
    }
}
