package app.messages;

/**
 * Message 258 of the registry, built by MessageFactory5 kind 0. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType021 extends OpaqueMessage {
    @Override
    public int getId() {
        return 258;
    }
}
