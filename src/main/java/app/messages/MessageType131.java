package app.messages;

/**
 * Message 1289 of the registry, built by MessageFactory3 kind 6. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType131 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1289;
    }
}
