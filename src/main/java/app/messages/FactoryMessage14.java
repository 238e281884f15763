package app.messages;

/**
 * Message 1472 of the registry, built by MessageFactory kind 14. The registry's list names the same
 * message MessageType161. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage14 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1472;
    }
}
