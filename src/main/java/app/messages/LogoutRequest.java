package app.messages;

/**
 * Message 2004 of the registry, built by MessageFactory2 kind 16. The registry's list names the
 * same message MessageType190. No file describes its fields, so it carries none (see
 * OpaqueMessage).
 */
public final class LogoutRequest extends OpaqueMessage {
    @Override
    public int getId() {
        return 2004;
    }
}
