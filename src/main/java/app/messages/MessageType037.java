package app.messages;

/**
 * Message 282 of the registry, built by MessageFactory5 kind 3. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType037 extends OpaqueMessage {
    @Override
    public int getId() {
        return 282;
    }
}
