package app.messages;

/**
 * Message 305 of the registry, built by MessageFactory7 kind 29. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType049 extends OpaqueMessage {
    @Override
    public int getId() {
        return 305;
    }
}
