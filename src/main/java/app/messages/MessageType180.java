package app.messages;

/**
 * Message 1235 of the registry, built by MessageFactory8 kind 28. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType180 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1235;
    }
}
