package app.messages;

/**
 * Message 1236 of the registry, built by MessageFactory8 kind 27. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType181 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1236;
    }
}
