package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 976 as the registry's list names it; AltMessageFactory (the registry's ApiMessageFactory)
 * kind 10 builds the same message as AltApiMessage10, which is what a Reader gets for id 976. No
 * file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType100 extends OpaqueMessage {
    @Override
    public int getId() {
        return 976;
    }
}
