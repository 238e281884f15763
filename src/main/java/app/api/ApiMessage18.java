package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 677 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 18.
 * The registry's list names the same message ApiMessageType082. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ApiMessage18 extends OpaqueMessage {
    @Override
    public int getId() {
        return 677;
    }
}
