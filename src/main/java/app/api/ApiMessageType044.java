package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 145 of the registry, built by ApiMessageFactory2 kind 13. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType044 extends OpaqueMessage {
    @Override
    public int getId() {
        return 145;
    }
}
