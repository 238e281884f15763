package app.messages;

/**
 * Message 987 of the registry, built by MessageFactory6 kind 21. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType121 extends OpaqueMessage {
    @Override
    public int getId() {
        return 987;
    }
}
