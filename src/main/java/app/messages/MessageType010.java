package app.messages;

/**
 * Message 241 of the registry, built by MessageFactory3 kind 2. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType010 extends OpaqueMessage {
    @Override
    public int getId() {
        return 241;
    }
}
