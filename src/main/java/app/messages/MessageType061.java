package app.messages;

/**
 * Message 403 of the registry, built by MessageFactory7 kind 27. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType061 extends OpaqueMessage {
    @Override
    public int getId() {
        return 403;
    }
}
