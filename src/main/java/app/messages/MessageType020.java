package app.messages;

/**
 * Message 256 of the registry, built by MessageFactory7 kind 10. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType020 extends OpaqueMessage {
    @Override
    public int getId() {
        return 256;
    }
}
