package app.messages;

/**
 * Message 316 as the registry's list names it; MessageFactory2 kind 1 builds the same message as
 * AddressSuggestion, which is what a Reader gets for id 316. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType058 extends OpaqueMessage {
    @Override
    public int getId() {
        return 316;
    }
}
