package app.messages;

/**
 * Message 1123 of the registry, built by Account kind 15. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType173 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1123;
    }
}
