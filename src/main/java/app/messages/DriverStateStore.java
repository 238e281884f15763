package app.messages;

/**
 * Message 1108 of the registry, built by Account kind 16. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class DriverStateStore extends OpaqueMessage {
    @Override
    public int getId() {
        return 1108;
    }
}
