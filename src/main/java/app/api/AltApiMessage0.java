package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 50 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind 0.
 * The registry's list names the same message ApiMessageType026. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class AltApiMessage0 extends OpaqueMessage {
    @Override
    public int getId() {
        return 50;
    }
}
