package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 667 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind
 * 2. The registry's list names the same message ApiMessageType073. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class AltApiMessage2 extends OpaqueMessage {
    @Override
    public int getId() {
        return 667;
    }
}
