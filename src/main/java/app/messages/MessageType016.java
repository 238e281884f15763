package app.messages;

/**
 * Message 249 of the registry, built by MessageFactory4 kind 18. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType016 extends OpaqueMessage {
    @Override
    public int getId() {
        return 249;
    }
}
