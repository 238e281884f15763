package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 52 as the registry's list names it; AltMessageFactory (the registry's ApiMessageFactory)
 * kind 5 builds the same message as AltApiMessage5, which is what a Reader gets for id 52. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType028 extends OpaqueMessage {
    @Override
    public int getId() {
        return 52;
    }
}
