package app.messages;

/**
 * Message 1121 of the registry, built by Account kind 29. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType169 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1121;
    }
}
