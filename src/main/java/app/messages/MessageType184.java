package app.messages;

/**
 * Message 1847 of the registry, built by Account kind 27. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType184 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1847;
    }
}
