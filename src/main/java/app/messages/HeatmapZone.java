package app.messages;

/**
 * Message 921 of the registry, built by MessageFactory2 kind 12. The registry's list names the same
 * message MessageType111. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class HeatmapZone extends OpaqueMessage {
    @Override
    public int getId() {
        return 921;
    }
}
