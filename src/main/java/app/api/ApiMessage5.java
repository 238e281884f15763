package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 214 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 5.
 * The registry's list names the same message ApiMessageType050. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ApiMessage5 extends OpaqueMessage {
    @Override
    public int getId() {
        return 214;
    }
}
