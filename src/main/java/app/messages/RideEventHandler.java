package app.messages;

/**
 * Message 242 of the registry, built by Account kind 7. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class RideEventHandler extends OpaqueMessage {
    @Override
    public int getId() {
        return 242;
    }
}
