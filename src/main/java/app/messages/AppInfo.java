package app.messages;

/**
 * Message 287 of the registry, built by Account kind 5. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class AppInfo extends OpaqueMessage {
    @Override
    public int getId() {
        return 287;
    }
}
