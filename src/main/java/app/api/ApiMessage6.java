package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 159 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 6.
 * The registry's list names the same message ApiMessageType053. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ApiMessage6 extends OpaqueMessage {
    @Override
    public int getId() {
        return 159;
    }
}
