package app.messages;

/**
 * Message 511 of the registry, built by MessageFactory3 kind 22. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType076 extends OpaqueMessage {
    @Override
    public int getId() {
        return 511;
    }
}
