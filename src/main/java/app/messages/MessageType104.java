package app.messages;

/**
 * Message 654 of the registry, built by MessageFactory5 kind 28. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType104 extends OpaqueMessage {
    @Override
    public int getId() {
        return 654;
    }
}
