package app.messages;

/**
 * Message 797 of the registry, built by MessageFactory5 kind 22. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType106 extends OpaqueMessage {
    @Override
    public int getId() {
        return 797;
    }
}
