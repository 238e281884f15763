package app.messages;

/**
 * Message 1301 of the registry, built by MessageFactory5 kind 29. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType130 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1301;
    }
}
