package app.messages;

/**
 * Message 1908 of the registry, built by MessageFactory3 kind 10. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType187 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1908;
    }
}
