package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1211 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 1.
 * The registry's list names the same message ApiMessageType110. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class DatabaseCallback extends OpaqueMessage {
    @Override
    public int getId() {
        return 1211;
    }
}
