package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 12 of the registry, built by ApiMessageFactory3 kind 0. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class ApiMessageType006 extends OpaqueMessage {
    @Override
    public int getId() {
        return 12;
    }
}
