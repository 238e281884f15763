package app.messages;

/**
 * Message 270 of the registry, built by MessageFactory kind 18. The registry's list names the same
 * message MessageType030. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage18 extends OpaqueMessage {
    @Override
    public int getId() {
        return 270;
    }
}
