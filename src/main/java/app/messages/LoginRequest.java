package app.messages;

/**
 * Message 2003 of the registry, built by MessageFactory2 kind 15. The registry's list names the
 * same message MessageType189. No file describes its fields, so it carries none (see
 * OpaqueMessage).
 */
public final class LoginRequest extends OpaqueMessage {
    @Override
    public int getId() {
        return 2003;
    }
}
