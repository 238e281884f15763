package app.messages;

/**
 * Message 415 of the registry, built by MessageFactory5 kind 20. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType070 extends OpaqueMessage {
    @Override
    public int getId() {
        return 415;
    }
}
