package app.messages;

/**
 * Message 520 of the registry, built by MessageFactory5 kind 16. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType081 extends OpaqueMessage {
    @Override
    public int getId() {
        return 520;
    }
}
