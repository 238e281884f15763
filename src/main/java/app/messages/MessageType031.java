package app.messages;

/**
 * Message 272 as the registry's list names it; MessageFactory2 kind 5 builds the same message as
 * CompanyInfo, which is what a Reader gets for id 272. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class MessageType031 extends OpaqueMessage {
    @Override
    public int getId() {
        return 272;
    }
}
