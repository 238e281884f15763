package app.messages;

/**
 * Message 1502 of the registry, built by MessageFactory4 kind 22. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType133 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1502;
    }
}
