package app.messages;

/**
 * Message 407 of the registry, built by MessageFactory3 kind 20. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType064 extends OpaqueMessage {
    @Override
    public int getId() {
        return 407;
    }
}
