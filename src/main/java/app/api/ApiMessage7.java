package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 158 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 7.
 * The registry's list names the same message ApiMessageType052. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ApiMessage7 extends OpaqueMessage {
    @Override
    public int getId() {
        return 158;
    }
}
