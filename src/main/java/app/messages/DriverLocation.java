package app.messages;

/**
 * Message 274 of the registry, built by MessageFactory2 kind 6. The registry's list names the same
 * message MessageType034. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class DriverLocation extends OpaqueMessage {
    @Override
    public int getId() {
        return 274;
    }
}
