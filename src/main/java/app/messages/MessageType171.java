package app.messages;

/**
 * Message 1245 of the registry, built by MessageFactory8 kind 3. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class MessageType171 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1245;
    }
}
