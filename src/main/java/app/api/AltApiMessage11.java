package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 964 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind
 * 11. The registry's list names the same message ApiMessageType099. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class AltApiMessage11 extends OpaqueMessage {
    @Override
    public int getId() {
        return 964;
    }
}
