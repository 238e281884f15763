package app.messages;

/**
 * Message 1279 of the registry, built by MessageFactory3 kind 16. The registry's list holds this
 * name where HeatmapRequest's place would be and names HeatmapRequest in this one's place; the set
 * it builds is the same. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class MessageType110 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1279;
    }
}
