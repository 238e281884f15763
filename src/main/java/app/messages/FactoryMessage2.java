package app.messages;

/**
 * Message 1248 of the registry, built by MessageFactory kind 2. The registry's list names the same
 * message MessageType182. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage2 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1248;
    }
}
