package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 10 of the registry, built by ApiMessageFactory3 kind 26. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class ApiMessageType004 extends OpaqueMessage {
    @Override
    public int getId() {
        return 10;
    }
}
