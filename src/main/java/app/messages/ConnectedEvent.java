package app.messages;

/**
 * Message 525 of the registry, built by MessageFactory3 kind 0. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ConnectedEvent extends OpaqueMessage {
    @Override
    public int getId() {
        return 525;
    }
}
