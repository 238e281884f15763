package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 665 of the registry, built by ApiMessageFactory3 kind 19. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType071 extends OpaqueMessage {
    @Override
    public int getId() {
        return 665;
    }
}
