package app.messages;

/**
 * Message 1131 of the registry, built by Account kind 22. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType157 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1131;
    }
}
