package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 685 of the registry, built by ApiMessageFactory3 kind 18. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType090 extends OpaqueMessage {
    @Override
    public int getId() {
        return 685;
    }
}
