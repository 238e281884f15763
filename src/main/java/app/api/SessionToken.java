package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 683 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 16. The registry's list names the same message ApiMessageType088. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class SessionToken extends OpaqueMessage {
    @Override
    public int getId() {
        return 683;
    }
}
