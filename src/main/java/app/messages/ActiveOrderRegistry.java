package app.messages;

/**
 * Message 1105 of the registry, built by Account kind 11. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ActiveOrderRegistry extends OpaqueMessage {
    @Override
    public int getId() {
        return 1105;
    }
}
