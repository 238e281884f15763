package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 134 of the registry, built by ApiMessageFactory2 kind 22. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType036 extends OpaqueMessage {
    @Override
    public int getId() {
        return 134;
    }
}
