package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 976 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind
 * 10. The registry's list names the same message ApiMessageType100. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class AltApiMessage10 extends OpaqueMessage {
    @Override
    public int getId() {
        return 976;
    }
}
