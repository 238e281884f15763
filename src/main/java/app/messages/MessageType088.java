package app.messages;

/**
 * Message 533 of the registry, built by MessageFactory4 kind 8. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType088 extends OpaqueMessage {
    @Override
    public int getId() {
        return 533;
    }
}
