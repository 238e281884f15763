package app.messages;

/**
 * Message 649 of the registry, built by Account kind 2. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class MessageType101 extends OpaqueMessage {
    @Override
    public int getId() {
        return 649;
    }
}
