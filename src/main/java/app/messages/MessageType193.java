package app.messages;

/**
 * Message 1976 as the registry's list names it; MessageFactory2 kind 21 builds the same message as
 * NotificationItem, which is what a Reader gets for id 1976. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType193 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1976;
    }
}
