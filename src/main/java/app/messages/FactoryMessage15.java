package app.messages;

/**
 * Message 1723 of the registry, built by MessageFactory kind 15. The registry's list names the same
 * message MessageType013. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage15 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1723;
    }
}
