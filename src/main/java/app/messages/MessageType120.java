package app.messages;

/**
 * Message 965 of the registry, built by MessageFactory6 kind 20. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType120 extends OpaqueMessage {
    @Override
    public int getId() {
        return 965;
    }
}
