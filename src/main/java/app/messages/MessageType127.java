package app.messages;

/**
 * Message 1012 of the registry, built by MessageFactory6 kind 27. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType127 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1012;
    }
}
