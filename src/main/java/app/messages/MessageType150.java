package app.messages;

/**
 * Message 1110 as the registry's list names it; MessageFactory kind 4 builds the same message as
 * FactoryMessage4, which is what a Reader gets for id 1110. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType150 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1110;
    }
}
