package app.messages;

/**
 * Message 510 of the registry, built by MessageFactory kind 20. The registry's list names the same
 * message MessageType075. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FactoryMessage20 extends OpaqueMessage {
    @Override
    public int getId() {
        return 510;
    }
}
