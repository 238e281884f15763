package app.messages;

/**
 * Message 524 as the registry's list names it; MessageFactory kind 16 builds the same message as
 * FactoryMessage16, which is what a Reader gets for id 524. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType082 extends OpaqueMessage {
    @Override
    public int getId() {
        return 524;
    }
}
