package app.messages;

/**
 * Message 1738 of the registry, built by MessageFactory8 kind 20. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType183 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1738;
    }
}
