package app.messages;

/**
 * Message 316 of the registry, built by MessageFactory2 kind 1. The registry's list names the same
 * message MessageType058. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class AddressSuggestion extends OpaqueMessage {
    @Override
    public int getId() {
        return 316;
    }
}
