package app.messages;

/**
 * Message 318 of the registry, built by MessageFactory2 kind 3. The registry's list names the same
 * message MessageType032. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class CancelOrderRequest extends OpaqueMessage {
    @Override
    public int getId() {
        return 318;
    }
}
