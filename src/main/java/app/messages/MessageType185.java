package app.messages;

/**
 * Message 1905 of the registry, built by MessageFactory8 kind 0. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType185 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1905;
    }
}
