package app.messages;

/**
 * Message 653 of the registry, built by MessageFactory kind 21. The registry's list names the same
 * message MessageType103. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage21 extends OpaqueMessage {
    @Override
    public int getId() {
        return 653;
    }
}
