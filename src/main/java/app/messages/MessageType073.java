package app.messages;

/**
 * Message 503 of the registry, built by MessageFactory7 kind 25. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType073 extends OpaqueMessage {
    @Override
    public int getId() {
        return 503;
    }
}
