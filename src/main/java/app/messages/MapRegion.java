package app.messages;

/**
 * Message 311 of the registry, built by MessageFactory2 kind 17. The registry's list names the same
 * message MessageType054. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class MapRegion extends OpaqueMessage {
    @Override
    public int getId() {
        return 311;
    }
}
