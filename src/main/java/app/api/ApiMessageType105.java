package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1075 of the registry, built by ApiMessageFactory3 kind 1. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType105 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1075;
    }
}
