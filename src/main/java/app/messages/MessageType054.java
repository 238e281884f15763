package app.messages;

/**
 * Message 311 as the registry's list names it; MessageFactory2 kind 17 builds the same message as
 * MapRegion, which is what a Reader gets for id 311. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class MessageType054 extends OpaqueMessage {
    @Override
    public int getId() {
        return 311;
    }
}
