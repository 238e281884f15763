package app.messages;

/**
 * Message 288 of the registry, built by MessageFactory kind 29. The registry's list names the same
 * message MessageType018. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class DefaultFactoryMessage extends OpaqueMessage {
    @Override
    public int getId() {
        return 288;
    }
}
