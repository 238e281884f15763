package app.messages;

/**
 * Message 655 of the registry, built by MessageFactory4 kind 15. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType105 extends OpaqueMessage {
    @Override
    public int getId() {
        return 655;
    }
}
