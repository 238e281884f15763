package app.messages;

/**
 * Message 602 of the registry, built by MessageFactory6 kind 1. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType090 extends OpaqueMessage {
    @Override
    public int getId() {
        return 602;
    }
}
