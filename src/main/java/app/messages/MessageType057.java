package app.messages;

/**
 * Message 315 of the registry, built by MessageFactory5 kind 26. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType057 extends OpaqueMessage {
    @Override
    public int getId() {
        return 315;
    }
}
