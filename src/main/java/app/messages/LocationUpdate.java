package app.messages;

/**
 * Message 2002 of the registry, built by MessageFactory2 kind 14. The registry's list names the
 * same message MessageType188. No file describes its fields, so it carries none (see
 * OpaqueMessage).
 */
public final class LocationUpdate extends OpaqueMessage {
    @Override
    public int getId() {
        return 2002;
    }
}
