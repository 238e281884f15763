package app.messages;

/**
 * Message 298 of the registry, built by MessageFactory7 kind 9. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType046 extends OpaqueMessage {
    @Override
    public int getId() {
        return 298;
    }
}
