package app.messages;

/**
 * Message 1115 of the registry, built by Account kind 10. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType158 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1115;
    }
}
