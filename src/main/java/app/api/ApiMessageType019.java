package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 785 of the registry, built by ApiMessageFactory3 kind 11. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType019 extends OpaqueMessage {
    @Override
    public int getId() {
        return 785;
    }
}
