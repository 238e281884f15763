package app.messages;

/**
 * Message 235 of the registry, built by MessageFactory3 kind 3. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType007 extends OpaqueMessage {
    @Override
    public int getId() {
        return 235;
    }
}
