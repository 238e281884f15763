package app.messages;

/**
 * Message 1248 as the registry's list names it; MessageFactory kind 2 builds the same message as
 * FactoryMessage2, which is what a Reader gets for id 1248. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType182 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1248;
    }
}
