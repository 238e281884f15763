package app.messages;

/**
 * Message 527 of the registry, built by MessageFactory6 kind 11. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType084 extends OpaqueMessage {
    @Override
    public int getId() {
        return 527;
    }
}
