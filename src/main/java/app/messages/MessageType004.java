package app.messages;

/**
 * Message 225 of the registry, built by MessageFactory4 kind 4. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType004 extends OpaqueMessage {
    @Override
    public int getId() {
        return 225;
    }
}
