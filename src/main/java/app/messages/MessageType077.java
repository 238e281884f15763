package app.messages;

/**
 * Message 512 of the registry, built by MessageFactory7 kind 23. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType077 extends OpaqueMessage {
    @Override
    public int getId() {
        return 512;
    }
}
