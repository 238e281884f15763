package app.messages;

/**
 * Message 1196 as the registry's list names it; MessageFactory kind 10 builds the same message as
 * FactoryMessage10, which is what a Reader gets for id 1196. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType164 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1196;
    }
}
