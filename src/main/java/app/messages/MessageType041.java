package app.messages;

/**
 * Message 291 of the registry, built by MessageFactory5 kind 14. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType041 extends OpaqueMessage {
    @Override
    public int getId() {
        return 291;
    }
}
