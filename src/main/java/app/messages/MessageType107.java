package app.messages;

/**
 * Message 798 of the registry, built by MessageFactory5 kind 21. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType107 extends OpaqueMessage {
    @Override
    public int getId() {
        return 798;
    }
}
