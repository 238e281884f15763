package app.messages;

/**
 * Message 284 of the registry, built by MessageFactory3 kind 13. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType038 extends OpaqueMessage {
    @Override
    public int getId() {
        return 284;
    }
}
