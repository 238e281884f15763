package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1076 of the registry, built by ApiMessageFactory3 kind 2. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType106 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1076;
    }
}
