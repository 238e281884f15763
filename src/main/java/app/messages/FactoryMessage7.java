package app.messages;

/**
 * Message 1181 of the registry, built by MessageFactory kind 7. The registry's list names the same
 * message MessageType162. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage7 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1181;
    }
}
