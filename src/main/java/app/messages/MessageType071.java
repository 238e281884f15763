package app.messages;

/**
 * Message 417 of the registry, built by MessageFactory5 kind 27. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType071 extends OpaqueMessage {
    @Override
    public int getId() {
        return 417;
    }
}
