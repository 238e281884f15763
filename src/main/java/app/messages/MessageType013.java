package app.messages;

/**
 * Message 1723 as the registry's list names it; MessageFactory kind 15 builds the same message as
 * FactoryMessage15, which is what a Reader gets for id 1723. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType013 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1723;
    }
}
