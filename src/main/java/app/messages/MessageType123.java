package app.messages;

/**
 * Message 989 of the registry, built by MessageFactory3 kind 24. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType123 extends OpaqueMessage {
    @Override
    public int getId() {
        return 989;
    }
}
