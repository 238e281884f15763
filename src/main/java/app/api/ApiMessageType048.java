package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1815 of the registry, built by ApiMessageFactory5 kind 0. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType048 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1815;
    }
}
