package app.messages;

/**
 * Message 1110 of the registry, built by MessageFactory kind 4. The registry's list names the same
 * message MessageType150. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage4 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1110;
    }
}
