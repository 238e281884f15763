package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 140 of the registry, built by ApiMessageFactory5 kind 14. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType040 extends OpaqueMessage {
    @Override
    public int getId() {
        return 140;
    }
}
