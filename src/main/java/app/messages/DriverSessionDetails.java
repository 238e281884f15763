package app.messages;

/**
 * Message 252 of the registry, built by Account kind 6. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class DriverSessionDetails extends OpaqueMessage {
    @Override
    public int getId() {
        return 252;
    }
}
