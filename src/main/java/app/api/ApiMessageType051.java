package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 155 of the registry, built by ApiMessageFactory2 kind 12. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType051 extends OpaqueMessage {
    @Override
    public int getId() {
        return 155;
    }
}
