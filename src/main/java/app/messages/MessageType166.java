package app.messages;

/**
 * Message 1389 as the registry's list names it; MessageFactory kind 9 builds the same message as
 * FactoryMessage9, which is what a Reader gets for id 1389. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType166 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1389;
    }
}
