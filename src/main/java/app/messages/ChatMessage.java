package app.messages;

/**
 * Message 321 of the registry, built by MessageFactory2 kind 4. The registry's list names the same
 * message MessageType035. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ChatMessage extends OpaqueMessage {
    @Override
    public int getId() {
        return 321;
    }
}
