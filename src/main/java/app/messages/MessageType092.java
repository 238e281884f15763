package app.messages;

/**
 * Message 604 of the registry, built by MessageFactory6 kind 3. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType092 extends OpaqueMessage {
    @Override
    public int getId() {
        return 604;
    }
}
