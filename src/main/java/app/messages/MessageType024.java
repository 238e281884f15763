package app.messages;

/**
 * Message 264 of the registry, built by MessageFactory6 kind 23. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType024 extends OpaqueMessage {
    @Override
    public int getId() {
        return 264;
    }
}
