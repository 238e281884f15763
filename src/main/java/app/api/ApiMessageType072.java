package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 666 of the registry, built by ApiMessageFactory3 kind 20. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType072 extends OpaqueMessage {
    @Override
    public int getId() {
        return 666;
    }
}
