package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 684 of the registry, built by ApiMessageFactory3 kind 25. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType089 extends OpaqueMessage {
    @Override
    public int getId() {
        return 684;
    }
}
