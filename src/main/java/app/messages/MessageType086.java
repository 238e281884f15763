package app.messages;

/**
 * Message 530 of the registry, built by MessageFactory4 kind 6. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType086 extends OpaqueMessage {
    @Override
    public int getId() {
        return 530;
    }
}
