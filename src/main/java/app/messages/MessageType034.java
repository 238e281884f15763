package app.messages;

/**
 * Message 274 as the registry's list names it; MessageFactory2 kind 6 builds the same message as
 * DriverLocation, which is what a Reader gets for id 274. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType034 extends OpaqueMessage {
    @Override
    public int getId() {
        return 274;
    }
}
