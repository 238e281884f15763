package app.messages;

/**
 * Message 1679 of the registry, built by MessageFactory5 kind 18. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType146 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1679;
    }
}
