package app.messages;

/**
 * Message 289 as the registry's list names it; MessageFactory2 kind 23 builds the same message as
 * OperatorInfo, which is what a Reader gets for id 289. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class MessageType040 extends OpaqueMessage {
    @Override
    public int getId() {
        return 289;
    }
}
