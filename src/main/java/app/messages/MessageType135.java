package app.messages;

/**
 * Message 1504 of the registry, built by MessageFactory4 kind 27. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType135 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1504;
    }
}
