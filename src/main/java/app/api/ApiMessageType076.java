package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 670 of the registry, built by ApiMessageFactory5 kind 19. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType076 extends OpaqueMessage {
    @Override
    public int getId() {
        return 670;
    }
}
