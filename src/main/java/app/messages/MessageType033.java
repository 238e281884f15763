package app.messages;

/**
 * Message 273 as the registry's list names it; MessageFactory2 kind 2 builds the same message as
 * ArrivalNotification, which is what a Reader gets for id 273. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType033 extends OpaqueMessage {
    @Override
    public int getId() {
        return 273;
    }
}
