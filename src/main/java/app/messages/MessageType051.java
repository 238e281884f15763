package app.messages;

/**
 * Message 307 of the registry, built by MessageFactory4 kind 10. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType051 extends OpaqueMessage {
    @Override
    public int getId() {
        return 307;
    }
}
