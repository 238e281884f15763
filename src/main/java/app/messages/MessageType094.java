package app.messages;

/**
 * Message 607 of the registry, built by MessageFactory5 kind 9. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType094 extends OpaqueMessage {
    @Override
    public int getId() {
        return 607;
    }
}
