package app.messages;

/**
 * Message 1107 of the registry, built by MessageFactory8 kind 18. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType148 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1107;
    }
}
