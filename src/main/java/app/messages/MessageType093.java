package app.messages;

/**
 * Message 606 of the registry, built by Account kind 1. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class MessageType093 extends OpaqueMessage {
    @Override
    public int getId() {
        return 606;
    }
}
