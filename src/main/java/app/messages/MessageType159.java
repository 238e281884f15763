package app.messages;

/**
 * Message 1116 of the registry, built by Account kind 8. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType159 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1116;
    }
}
