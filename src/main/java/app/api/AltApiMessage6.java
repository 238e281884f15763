package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 165 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind
 * 6. The registry's list names the same message ApiMessageType058. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class AltApiMessage6 extends OpaqueMessage {
    @Override
    public int getId() {
        return 165;
    }
}
