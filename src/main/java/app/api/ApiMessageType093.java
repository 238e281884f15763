package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 916 of the registry, built by ApiMessageFactory2 kind 15. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType093 extends OpaqueMessage {
    @Override
    public int getId() {
        return 916;
    }
}
