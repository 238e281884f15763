package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 26 of the registry, built by ApiMessageFactory3 kind 16. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class ApiMessageType012 extends OpaqueMessage {
    @Override
    public int getId() {
        return 26;
    }
}
