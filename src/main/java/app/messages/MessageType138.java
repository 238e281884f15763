package app.messages;

/**
 * Message 2187 as the registry's list names it; MessageFactory2 kind 26 builds the same message as
 * OrderCancellation, which is what a Reader gets for id 2187. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType138 extends OpaqueMessage {
    @Override
    public int getId() {
        return 2187;
    }
}
