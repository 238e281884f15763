package app.messages;

/**
 * Message 270 as the registry's list names it; MessageFactory kind 18 builds the same message as
 * FactoryMessage18, which is what a Reader gets for id 270. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType030 extends OpaqueMessage {
    @Override
    public int getId() {
        return 270;
    }
}
