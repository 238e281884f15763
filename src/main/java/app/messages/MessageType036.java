package app.messages;

/**
 * Message 278 of the registry, built by MessageFactory7 kind 0. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType036 extends OpaqueMessage {
    @Override
    public int getId() {
        return 278;
    }
}
