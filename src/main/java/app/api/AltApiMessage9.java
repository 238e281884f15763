package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 0 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind 9.
 * The registry's list names the same message ApiMessageType001. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class AltApiMessage9 extends OpaqueMessage {
    @Override
    public int getId() {
        return 0;
    }
}
