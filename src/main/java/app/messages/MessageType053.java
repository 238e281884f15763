package app.messages;

/**
 * Message 309 of the registry, built by MessageFactory5 kind 23. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType053 extends OpaqueMessage {
    @Override
    public int getId() {
        return 309;
    }
}
