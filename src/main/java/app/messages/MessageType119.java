package app.messages;

/**
 * Message 955 of the registry, built by MessageFactory3 kind 15. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType119 extends OpaqueMessage {
    @Override
    public int getId() {
        return 955;
    }
}
