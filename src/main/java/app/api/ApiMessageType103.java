package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1003 of the registry, built by ApiMessageFactory2 kind 2. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType103 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1003;
    }
}
