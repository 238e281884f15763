package app.messages;

/**
 * Message 1240 of the registry, built by MessageFactory8 kind 9. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType172 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1240;
    }
}
