package app.messages;

/**
 * Message 516 of the registry, built by MessageFactory6 kind 18. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType079 extends OpaqueMessage {
    @Override
    public int getId() {
        return 516;
    }
}
