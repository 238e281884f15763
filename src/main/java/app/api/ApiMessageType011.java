package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 25 of the registry, built by ApiMessageFactory3 kind 3. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class ApiMessageType011 extends OpaqueMessage {
    @Override
    public int getId() {
        return 25;
    }
}
