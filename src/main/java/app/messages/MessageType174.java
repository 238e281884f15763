package app.messages;

/**
 * Message 1183 of the registry, built by Account kind 18. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType174 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1183;
    }
}
