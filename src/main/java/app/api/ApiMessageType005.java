package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 11 of the registry, built by ApiMessageFactory3 kind 27. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class ApiMessageType005 extends OpaqueMessage {
    @Override
    public int getId() {
        return 11;
    }
}
