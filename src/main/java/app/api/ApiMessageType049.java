package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1821 of the registry, built by ApiMessageFactory5 kind 1. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType049 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1821;
    }
}
