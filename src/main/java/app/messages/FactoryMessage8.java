package app.messages;

/**
 * Message 1359 of the registry, built by MessageFactory kind 8. The registry's list names the same
 * message MessageType165. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage8 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1359;
    }
}
