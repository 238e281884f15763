package app.messages;

/**
 * Message 912 as the registry's list names it; MessageFactory kind 23 builds the same message as
 * FactoryMessage23, which is what a Reader gets for id 912. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType114 extends OpaqueMessage {
    @Override
    public int getId() {
        return 912;
    }
}
