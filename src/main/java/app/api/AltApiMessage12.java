package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 962 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind
 * 12. The registry's list names the same message ApiMessageType098. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class AltApiMessage12 extends OpaqueMessage {
    @Override
    public int getId() {
        return 962;
    }
}
