package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 130 of the registry, built by ApiMessageFactory2 kind 16. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType032 extends OpaqueMessage {
    @Override
    public int getId() {
        return 130;
    }
}
