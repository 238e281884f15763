package app.messages;

/**
 * Message 139 of the registry, built by MessageFactory6 kind 10. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType199 extends OpaqueMessage {
    @Override
    public int getId() {
        return 139;
    }
}
