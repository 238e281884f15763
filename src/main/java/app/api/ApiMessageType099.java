package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 964 as the registry's list names it; AltMessageFactory (the registry's ApiMessageFactory)
 * kind 11 builds the same message as AltApiMessage11, which is what a Reader gets for id 964. No
 * file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType099 extends OpaqueMessage {
    @Override
    public int getId() {
        return 964;
    }
}
