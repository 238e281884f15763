package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 162 of the registry, built by ApiMessageFactory2 kind 14. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType056 extends OpaqueMessage {
    @Override
    public int getId() {
        return 162;
    }
}
