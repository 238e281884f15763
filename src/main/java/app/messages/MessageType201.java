package app.messages;

/**
 * Message 2027 of the registry, built by MessageFactory8 kind 12. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType201 extends OpaqueMessage {
    @Override
    public int getId() {
        return 2027;
    }
}
