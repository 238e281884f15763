package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 181 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 13.
 * The registry's list names the same message ApiMessageType070. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ApiMessage13 extends OpaqueMessage {
    @Override
    public int getId() {
        return 181;
    }
}
