package app.messages;

/**
 * Message 210 as the registry's list names it; MessageFactory kind 28 builds the same message as
 * FactoryMessage28, which is what a Reader gets for id 210. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType001 extends OpaqueMessage {
    @Override
    public int getId() {
        return 210;
    }
}
