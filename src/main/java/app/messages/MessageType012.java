package app.messages;

/**
 * Message 259 of the registry, built by MessageFactory5 kind 8. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType012 extends OpaqueMessage {
    @Override
    public int getId() {
        return 259;
    }
}
