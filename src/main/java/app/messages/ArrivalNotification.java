package app.messages;

/**
 * Message 273 of the registry, built by MessageFactory2 kind 2. The registry's list names the same
 * message MessageType033. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ArrivalNotification extends OpaqueMessage {
    @Override
    public int getId() {
        return 273;
    }
}
