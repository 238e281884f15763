package app.messages;

/**
 * Message 210 of the registry, built by MessageFactory kind 28. The registry's list names the same
 * message MessageType001. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage28 extends OpaqueMessage {
    @Override
    public int getId() {
        return 210;
    }
}
