package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 962 as the registry's list names it; AltMessageFactory (the registry's ApiMessageFactory)
 * kind 12 builds the same message as AltApiMessage12, which is what a Reader gets for id 962. No
 * file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType098 extends OpaqueMessage {
    @Override
    public int getId() {
        return 962;
    }
}
