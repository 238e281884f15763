package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 676 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 17.
 * The registry's list names the same message ApiMessageType081. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ApiMessage17 extends OpaqueMessage {
    @Override
    public int getId() {
        return 676;
    }
}
