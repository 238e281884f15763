package app.messages;

/**
 * Message 138 of the registry, built by MessageFactory6 kind 9. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType198 extends OpaqueMessage {
    @Override
    public int getId() {
        return 138;
    }
}
