package app.messages;

/**
 * Message 1359 as the registry's list names it; MessageFactory kind 8 builds the same message as
 * FactoryMessage8, which is what a Reader gets for id 1359. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType165 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1359;
    }
}
