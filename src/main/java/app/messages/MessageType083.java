package app.messages;

/**
 * Message 526 of the registry, built by MessageFactory3 kind 1. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType083 extends OpaqueMessage {
    @Override
    public int getId() {
        return 526;
    }
}
