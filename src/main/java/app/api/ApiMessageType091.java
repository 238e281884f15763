package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 686 of the registry, built by ApiMessageFactory3 kind 17. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType091 extends OpaqueMessage {
    @Override
    public int getId() {
        return 686;
    }
}
