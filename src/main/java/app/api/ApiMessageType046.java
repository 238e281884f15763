package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 147 of the registry, built by ApiMessageFactory5 kind 21. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType046 extends OpaqueMessage {
    @Override
    public int getId() {
        return 147;
    }
}
