package app.messages;

/**
 * Message 1109 of the registry, built by MessageFactory8 kind 26. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType149 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1109;
    }
}
