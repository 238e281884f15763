package app.messages;

/**
 * Message 524 of the registry, built by MessageFactory kind 16. The registry's list names the same
 * message MessageType082. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage16 extends OpaqueMessage {
    @Override
    public int getId() {
        return 524;
    }
}
