package app.messages;

/**
 * Message 1244 of the registry, built by MessageFactory8 kind 8. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType170 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1244;
    }
}
