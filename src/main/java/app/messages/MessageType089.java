package app.messages;

/**
 * Message 601 of the registry, built by MessageFactory7 kind 19. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType089 extends OpaqueMessage {
    @Override
    public int getId() {
        return 601;
    }
}
