package app.messages;

/**
 * Message 262 of the registry, built by MessageFactory kind 22. The registry's list names the same
 * message MessageType023. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage22 extends OpaqueMessage {
    @Override
    public int getId() {
        return 262;
    }
}
