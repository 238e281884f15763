package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1004 of the registry, built by ApiMessageFactory2 kind 3. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType104 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1004;
    }
}
