package app.messages;

/**
 * Message 413 of the registry, built by MessageFactory3 kind 8. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType067 extends OpaqueMessage {
    @Override
    public int getId() {
        return 413;
    }
}
