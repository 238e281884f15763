package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 143 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind 1.
 * No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType043 extends OpaqueMessage {
    @Override
    public int getId() {
        return 143;
    }
}
