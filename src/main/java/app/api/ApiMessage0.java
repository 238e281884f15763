package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 179 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 0.
 * The registry's list names the same message ApiMessageType068. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ApiMessage0 extends OpaqueMessage {
    @Override
    public int getId() {
        return 179;
    }
}
