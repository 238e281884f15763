package app.messages;

/**
 * Message 1179 of the registry, built by Account kind 13. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType152 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1179;
    }
}
