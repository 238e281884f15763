package app.messages;

/**
 * Message 1241 of the registry, built by MessageFactory8 kind 2. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class DatabaseCallback extends OpaqueMessage {
    @Override
    public int getId() {
        return 1241;
    }
}
