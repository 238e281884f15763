package app.messages;

/**
 * Message 514 of the registry, built by MessageFactory kind 17. The registry's list names the same
 * message MessageType078. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage17 extends OpaqueMessage {
    @Override
    public int getId() {
        return 514;
    }
}
