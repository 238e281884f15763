package app.messages;

/**
 * Message 1204 of the registry, built by MessageFactory4 kind 17. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType128 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1204;
    }
}
