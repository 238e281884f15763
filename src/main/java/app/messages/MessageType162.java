package app.messages;

/**
 * Message 1181 as the registry's list names it; MessageFactory kind 7 builds the same message as
 * FactoryMessage7, which is what a Reader gets for id 1181. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType162 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1181;
    }
}
