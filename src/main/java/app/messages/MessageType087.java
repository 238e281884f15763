package app.messages;

/**
 * Message 531 of the registry, built by MessageFactory4 kind 7. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType087 extends OpaqueMessage {
    @Override
    public int getId() {
        return 531;
    }
}
