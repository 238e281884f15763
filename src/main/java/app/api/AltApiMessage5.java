package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 52 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind 5.
 * The registry's list names the same message ApiMessageType028. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class AltApiMessage5 extends OpaqueMessage {
    @Override
    public int getId() {
        return 52;
    }
}
