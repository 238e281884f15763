package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 142 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind
 * 7. The registry's list names the same message ApiMessageType042. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class AltApiMessage7 extends OpaqueMessage {
    @Override
    public int getId() {
        return 142;
    }
}
