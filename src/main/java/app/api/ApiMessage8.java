package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 160 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 8.
 * The registry's list names the same message ApiMessageType054. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ApiMessage8 extends OpaqueMessage {
    @Override
    public int getId() {
        return 160;
    }
}
