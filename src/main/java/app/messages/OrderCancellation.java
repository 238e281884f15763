package app.messages;

/**
 * Message 2187 of the registry, built by MessageFactory2 kind 26. The registry's list names the
 * same message MessageType138. No file describes its fields, so it carries none (see
 * OpaqueMessage).
 */
public final class OrderCancellation extends OpaqueMessage {
    @Override
    public int getId() {
        return 2187;
    }
}
