package app.messages;

/**
 * Message 1196 of the registry, built by MessageFactory kind 10. The registry's list names the same
 * message MessageType164. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage10 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1196;
    }
}
