package app.messages;

/**
 * Message 1132 of the registry, built by MessageFactory8 kind 16. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType160 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1132;
    }
}
