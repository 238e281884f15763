package app.messages;

/**
 * Message 262 as the registry's list names it; MessageFactory kind 22 builds the same message as
 * FactoryMessage22, which is what a Reader gets for id 262. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType023 extends OpaqueMessage {
    @Override
    public int getId() {
        return 262;
    }
}
