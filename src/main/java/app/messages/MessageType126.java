package app.messages;

/**
 * Message 10011 of the registry, built by MessageFactory6 kind 26. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType126 extends OpaqueMessage {
    @Override
    public int getId() {
        return 10011;
    }
}
