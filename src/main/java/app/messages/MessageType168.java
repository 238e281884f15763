package app.messages;

/**
 * Message 1120 of the registry, built by Account kind 28. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType168 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1120;
    }
}
