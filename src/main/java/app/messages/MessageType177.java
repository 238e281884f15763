package app.messages;

/**
 * Message 1390 of the registry, built by MessageFactory8 kind 15. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType177 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1390;
    }
}
