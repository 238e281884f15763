package app.messages;

/**
 * Message 268 as the registry's list names it; MessageFactory kind 19 builds the same message as
 * FactoryMessage19, which is what a Reader gets for id 268. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType028 extends OpaqueMessage {
    @Override
    public int getId() {
        return 268;
    }
}
