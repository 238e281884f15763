package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 669 of the registry, built by ApiMessageFactory5 kind 18. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType075 extends OpaqueMessage {
    @Override
    public int getId() {
        return 669;
    }
}
