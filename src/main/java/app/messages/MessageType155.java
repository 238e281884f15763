package app.messages;

/**
 * Message 1388 of the registry, built by MessageFactory8 kind 14. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType155 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1388;
    }
}
