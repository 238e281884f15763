package app.messages;

/**
 * Message 1178 of the registry, built by Account kind 17. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType151 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1178;
    }
}
