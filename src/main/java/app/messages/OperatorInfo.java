package app.messages;

/**
 * Message 289 of the registry, built by MessageFactory2 kind 23. The registry's list names the same
 * message MessageType040. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class OperatorInfo extends OpaqueMessage {
    @Override
    public int getId() {
        return 289;
    }
}
