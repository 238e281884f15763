package app.messages;

/**
 * Message 404 of the registry, built by Account kind 0. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class MessageType062 extends OpaqueMessage {
    @Override
    public int getId() {
        return 404;
    }
}
