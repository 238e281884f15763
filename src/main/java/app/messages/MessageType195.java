package app.messages;

/**
 * Message 1980 of the registry, built by MessageFactory4 kind 29. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType195 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1980;
    }
}
