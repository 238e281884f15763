package app.messages;

/**
 * Message 616 of the registry, built by MessageFactory7 kind 14. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType098 extends OpaqueMessage {
    @Override
    public int getId() {
        return 616;
    }
}
