package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 671 of the registry, built by ApiMessageFactory5 kind 20. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType077 extends OpaqueMessage {
    @Override
    public int getId() {
        return 671;
    }
}
