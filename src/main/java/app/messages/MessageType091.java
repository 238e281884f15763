package app.messages;

/**
 * Message 603 of the registry, built by MessageFactory6 kind 2. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType091 extends OpaqueMessage {
    @Override
    public int getId() {
        return 603;
    }
}
