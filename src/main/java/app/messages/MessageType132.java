package app.messages;

/**
 * Message 1280 of the registry, built by MessageFactory3 kind 17. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType132 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1280;
    }
}
