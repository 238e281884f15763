package app.messages;

/**
 * Message 297 of the registry, built by MessageFactory7 kind 8. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType045 extends OpaqueMessage {
    @Override
    public int getId() {
        return 297;
    }
}
