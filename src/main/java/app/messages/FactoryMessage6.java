package app.messages;

/**
 * Message 1182 of the registry, built by MessageFactory kind 6. The registry's list names the same
 * message MessageType163. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage6 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1182;
    }
}
