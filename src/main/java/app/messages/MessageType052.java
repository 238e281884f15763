package app.messages;

/**
 * Message 308 of the registry, built by MessageFactory4 kind 11. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType052 extends OpaqueMessage {
    @Override
    public int getId() {
        return 308;
    }
}
