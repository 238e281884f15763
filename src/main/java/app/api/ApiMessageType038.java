package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 136 of the registry, built by ApiMessageFactory5 kind 16. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType038 extends OpaqueMessage {
    @Override
    public int getId() {
        return 136;
    }
}
