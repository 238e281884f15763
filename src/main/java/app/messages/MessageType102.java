package app.messages;

/**
 * Message 652 of the registry, built by MessageFactory4 kind 19. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType102 extends OpaqueMessage {
    @Override
    public int getId() {
        return 652;
    }
}
