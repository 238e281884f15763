package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 163 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind
 * 8. The registry's list names the same message ApiMessageType057. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class AltApiMessage8 extends OpaqueMessage {
    @Override
    public int getId() {
        return 163;
    }
}
