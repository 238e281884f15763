package app.messages;

/**
 * Message 2188 of the registry, built by MessageFactory2 kind 27. The registry's list names the
 * same message MessageType139. No file describes its fields, so it carries none (see
 * OpaqueMessage).
 */
public final class OrderComment extends OpaqueMessage {
    @Override
    public int getId() {
        return 2188;
    }
}
