package app.messages;

/**
 * Message 910 of the registry, built by MessageFactory6 kind 16. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType113 extends OpaqueMessage {
    @Override
    public int getId() {
        return 910;
    }
}
