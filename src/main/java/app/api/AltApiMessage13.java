package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 783 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind
 * 13. The registry's list names the same message ApiMessageType094. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class AltApiMessage13 extends OpaqueMessage {
    @Override
    public int getId() {
        return 783;
    }
}
