package app.messages;

/**
 * Message 321 as the registry's list names it; MessageFactory2 kind 4 builds the same message as
 * ChatMessage, which is what a Reader gets for id 321. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class MessageType035 extends OpaqueMessage {
    @Override
    public int getId() {
        return 321;
    }
}
