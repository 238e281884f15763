package app.messages;

/**
 * Message 294 of the registry, built by MessageFactory4 kind 5. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType043 extends OpaqueMessage {
    @Override
    public int getId() {
        return 294;
    }
}
