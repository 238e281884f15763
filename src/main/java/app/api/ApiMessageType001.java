package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 0 as the registry's list names it; AltMessageFactory (the registry's ApiMessageFactory)
 * kind 9 builds the same message as AltApiMessage9, which is what a Reader gets for id 0. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType001 extends OpaqueMessage {
    @Override
    public int getId() {
        return 0;
    }
}
