package app.messages;

/**
 * Message 1360 of the registry, built by MessageFactory8 kind 11. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType176 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1360;
    }
}
