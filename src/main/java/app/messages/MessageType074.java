package app.messages;

/**
 * Message 505 of the registry, built by MessageFactory7 kind 26. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType074 extends OpaqueMessage {
    @Override
    public int getId() {
        return 505;
    }
}
