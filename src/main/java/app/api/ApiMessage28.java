package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 906 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 28.
 * The registry's list names the same message ApiMessageType097. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ApiMessage28 extends OpaqueMessage {
    @Override
    public int getId() {
        return 906;
    }
}
