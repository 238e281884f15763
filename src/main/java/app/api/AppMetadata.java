package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 679 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 14. The registry's list names the same message ApiMessageType084. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class AppMetadata extends OpaqueMessage {
    @Override
    public int getId() {
        return 679;
    }
}
