package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 169 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 23.
 * The registry's list names the same message ApiMessageType062. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ApiMessage23 extends OpaqueMessage {
    @Override
    public int getId() {
        return 169;
    }
}
