package app.messages;

/**
 * Message 402 of the registry, built by MessageFactory7 kind 20. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType060 extends OpaqueMessage {
    @Override
    public int getId() {
        return 402;
    }
}
