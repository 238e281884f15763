package app.messages;

/**
 * Message 2002 as the registry's list names it; MessageFactory2 kind 14 builds the same message as
 * LocationUpdate, which is what a Reader gets for id 2002. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType188 extends OpaqueMessage {
    @Override
    public int getId() {
        return 2002;
    }
}
