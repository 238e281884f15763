package app.messages;

/**
 * Message 1180 of the registry, built by MessageFactory8 kind 24. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType153 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1180;
    }
}
