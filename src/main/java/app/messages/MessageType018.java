package app.messages;

/**
 * Message 288 as the registry's list names it; MessageFactory kind 29 builds the same message as
 * DefaultFactoryMessage, which is what a Reader gets for id 288. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType018 extends OpaqueMessage {
    @Override
    public int getId() {
        return 288;
    }
}
