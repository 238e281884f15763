package app.messages;

/**
 * Message 510 as the registry's list names it; MessageFactory kind 20 builds the same message as
 * FactoryMessage20, which is what a Reader gets for id 510. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType075 extends OpaqueMessage {
    @Override
    public int getId() {
        return 510;
    }
}
