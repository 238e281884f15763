package app.messages;

/**
 * Message 1976 of the registry, built by MessageFactory2 kind 21. The registry's list names the
 * same message MessageType193. No file describes its fields, so it carries none (see
 * OpaqueMessage).
 */
public final class NotificationItem extends OpaqueMessage {
    @Override
    public int getId() {
        return 1976;
    }
}
