package app.messages;

/**
 * Message 1197 of the registry, built by Account kind 14. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class TripManager extends OpaqueMessage {
    @Override
    public int getId() {
        return 1197;
    }
}
