package app.messages;

/**
 * Message 653 as the registry's list names it; MessageFactory kind 21 builds the same message as
 * FactoryMessage21, which is what a Reader gets for id 653. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType103 extends OpaqueMessage {
    @Override
    public int getId() {
        return 653;
    }
}
