package app.messages;

/**
 * Message 410 of the registry, built by MessageFactory3 kind 19. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType066 extends OpaqueMessage {
    @Override
    public int getId() {
        return 410;
    }
}
