package app.messages;

/**
 * Message 1570 of the registry, built by MessageFactory5 kind 17. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType136 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1570;
    }
}
