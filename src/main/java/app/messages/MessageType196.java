package app.messages;

/**
 * Message 171 of the registry, built by MessageFactory7 kind 12. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType196 extends OpaqueMessage {
    @Override
    public int getId() {
        return 171;
    }
}
