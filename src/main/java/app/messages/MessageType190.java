package app.messages;

/**
 * Message 2004 as the registry's list names it; MessageFactory2 kind 16 builds the same message as
 * LogoutRequest, which is what a Reader gets for id 2004. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType190 extends OpaqueMessage {
    @Override
    public int getId() {
        return 2004;
    }
}
