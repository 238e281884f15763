package app.messages;

/**
 * Message 414 of the registry, built by MessageFactory5 kind 19. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType069 extends OpaqueMessage {
    @Override
    public int getId() {
        return 414;
    }
}
