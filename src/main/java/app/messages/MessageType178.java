package app.messages;

/**
 * Message 11889 of the registry, built by Account kind 20. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType178 extends OpaqueMessage {
    @Override
    public int getId() {
        return 11889;
    }
}
