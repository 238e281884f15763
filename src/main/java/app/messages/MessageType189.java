package app.messages;

/**
 * Message 2003 as the registry's list names it; MessageFactory2 kind 15 builds the same message as
 * LoginRequest, which is what a Reader gets for id 2003. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType189 extends OpaqueMessage {
    @Override
    public int getId() {
        return 2003;
    }
}
