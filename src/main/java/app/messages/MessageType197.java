package app.messages;

/**
 * Message 172 of the registry, built by MessageFactory7 kind 13. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType197 extends OpaqueMessage {
    @Override
    public int getId() {
        return 172;
    }
}
