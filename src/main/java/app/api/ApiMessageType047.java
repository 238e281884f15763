package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 148 of the registry, built by ApiMessageFactory5 kind 2. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class ApiMessageType047 extends OpaqueMessage {
    @Override
    public int getId() {
        return 148;
    }
}
