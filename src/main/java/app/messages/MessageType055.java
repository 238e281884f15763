package app.messages;

/**
 * Message 312 as the registry's list names it; MessageFactory2 kind 18 builds the same message as
 * MerchantInfo, which is what a Reader gets for id 312. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class MessageType055 extends OpaqueMessage {
    @Override
    public int getId() {
        return 312;
    }
}
