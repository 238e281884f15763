package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 141 of the registry, built by ApiMessageFactory5 kind 15. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType041 extends OpaqueMessage {
    @Override
    public int getId() {
        return 141;
    }
}
