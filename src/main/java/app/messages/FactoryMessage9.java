package app.messages;

/**
 * Message 1389 of the registry, built by MessageFactory kind 9. The registry's list names the same
 * message MessageType166. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage9 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1389;
    }
}
