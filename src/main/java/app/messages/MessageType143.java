package app.messages;

/**
 * Message 1672 of the registry, built by MessageFactory4 kind 25. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType143 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1672;
    }
}
