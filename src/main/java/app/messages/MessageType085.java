package app.messages;

/**
 * Message 529 of the registry, built by MessageFactory4 kind 20. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType085 extends OpaqueMessage {
    @Override
    public int getId() {
        return 529;
    }
}
