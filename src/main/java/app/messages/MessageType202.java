package app.messages;

/**
 * Message 2306 of the registry, built by MessageFactory6 kind 7. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType202 extends OpaqueMessage {
    @Override
    public int getId() {
        return 2306;
    }
}
