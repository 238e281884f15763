package app.messages;

/**
 * Message 1358 of the registry, built by MessageFactory8 kind 10. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType154 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1358;
    }
}
