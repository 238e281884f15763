package app.messages;

/**
 * Message 990 of the registry, built by MessageFactory7 kind 6. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType124 extends OpaqueMessage {
    @Override
    public int getId() {
        return 990;
    }
}
