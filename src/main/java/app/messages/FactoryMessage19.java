package app.messages;

/**
 * Message 268 of the registry, built by MessageFactory kind 19. The registry's list names the same
 * message MessageType028. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage19 extends OpaqueMessage {
    @Override
    public int getId() {
        return 268;
    }
}
