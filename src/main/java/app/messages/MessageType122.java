package app.messages;

/**
 * Message 988 of the registry, built by MessageFactory3 kind 23. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType122 extends OpaqueMessage {
    @Override
    public int getId() {
        return 988;
    }
}
