package app.messages;

/**
 * Message 246 of the registry, built by MessageFactory5 kind 7. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType011 extends OpaqueMessage {
    @Override
    public int getId() {
        return 246;
    }
}
