package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 908 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 29.
 * The registry's list names the same message ApiMessageType096. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class FallbackApiMessage extends OpaqueMessage {
    @Override
    public int getId() {
        return 908;
    }
}
