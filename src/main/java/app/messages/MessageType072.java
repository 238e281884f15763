package app.messages;

/**
 * Message 418 of the registry, built by MessageFactory5 kind 2. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType072 extends OpaqueMessage {
    @Override
    public int getId() {
        return 418;
    }
}
