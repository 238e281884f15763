package app.messages;

/**
 * Message 1472 as the registry's list names it; MessageFactory kind 14 builds the same message as
 * FactoryMessage14, which is what a Reader gets for id 1472. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType161 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1472;
    }
}
