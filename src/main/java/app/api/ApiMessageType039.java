package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 137 of the registry, built by ApiMessageFactory5 kind 17. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType039 extends OpaqueMessage {
    @Override
    public int getId() {
        return 137;
    }
}
