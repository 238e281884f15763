package app.messages;

/**
 * Message 306 of the registry, built by MessageFactory6 kind 0. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType050 extends OpaqueMessage {
    @Override
    public int getId() {
        return 306;
    }
}
