package app.messages;

/**
 * Message 912 of the registry, built by MessageFactory kind 23. The registry's list names the same
 * message MessageType114. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage23 extends OpaqueMessage {
    @Override
    public int getId() {
        return 912;
    }
}
