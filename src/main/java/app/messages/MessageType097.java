package app.messages;

/**
 * Message 615 of the registry, built by MessageFactory7 kind 15. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType097 extends OpaqueMessage {
    @Override
    public int getId() {
        return 615;
    }
}
