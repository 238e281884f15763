package app.messages;

/**
 * Message 514 as the registry's list names it; MessageFactory kind 17 builds the same message as
 * FactoryMessage17, which is what a Reader gets for id 514. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType078 extends OpaqueMessage {
    @Override
    public int getId() {
        return 514;
    }
}
