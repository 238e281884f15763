package app.messages;

/**
 * Message 1112 of the registry, built by MessageFactory8 kind 21. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType156 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1112;
    }
}
