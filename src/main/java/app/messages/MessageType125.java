package app.messages;

/**
 * Message 1010 of the registry, built by MessageFactory6 kind 24. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType125 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1010;
    }
}
