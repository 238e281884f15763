package app.messages;

/**
 * Message 909 of the registry, built by MessageFactory6 kind 15. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType112 extends OpaqueMessage {
    @Override
    public int getId() {
        return 909;
    }
}
