package app.messages;

/**
 * Message 1182 as the registry's list names it; MessageFactory kind 6 builds the same message as
 * FactoryMessage6, which is what a Reader gets for id 1182. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType163 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1182;
    }
}
