package app.messages;

/**
 * Message 2188 as the registry's list names it; MessageFactory2 kind 27 builds the same message as
 * OrderComment, which is what a Reader gets for id 2188. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType139 extends OpaqueMessage {
    @Override
    public int getId() {
        return 2188;
    }
}
