package app.messages;

/**
 * Message 921 as the registry's list names it; MessageFactory2 kind 12 builds the same message as
 * HeatmapZone, which is what a Reader gets for id 921. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class MessageType111 extends OpaqueMessage {
    @Override
    public int getId() {
        return 921;
    }
}
