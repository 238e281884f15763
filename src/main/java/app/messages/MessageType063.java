package app.messages;

/**
 * Message 406 of the registry, built by MessageFactory3 kind 4. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType063 extends OpaqueMessage {
    @Override
    public int getId() {
        return 406;
    }
}
