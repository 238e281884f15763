package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 177 of the registry, built by ApiMessageFactory5 kind 29. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType067 extends OpaqueMessage {
    @Override
    public int getId() {
        return 177;
    }
}
