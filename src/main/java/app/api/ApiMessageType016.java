package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 674 of the registry, built by ApiMessageFactory3 kind 12. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType016 extends OpaqueMessage {
    @Override
    public int getId() {
        return 674;
    }
}
