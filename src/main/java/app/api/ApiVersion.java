package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 41 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind 25.
 * The registry's list names the same message ApiMessageType025. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ApiVersion extends OpaqueMessage {
    @Override
    public int getId() {
        return 41;
    }
}
