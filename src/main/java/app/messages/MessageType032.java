package app.messages;

/**
 * Message 318 as the registry's list names it; MessageFactory2 kind 3 builds the same message as
 * CancelOrderRequest, which is what a Reader gets for id 318. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType032 extends OpaqueMessage {
    @Override
    public int getId() {
        return 318;
    }
}
