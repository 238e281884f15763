package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 29 of the registry, built by ApiMessageFactory3 kind 10. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class ApiMessageType015 extends OpaqueMessage {
    @Override
    public int getId() {
        return 29;
    }
}
