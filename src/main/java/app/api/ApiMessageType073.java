package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 667 as the registry's list names it; AltMessageFactory (the registry's ApiMessageFactory)
 * kind 2 builds the same message as AltApiMessage2, which is what a Reader gets for id 667. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType073 extends OpaqueMessage {
    @Override
    public int getId() {
        return 667;
    }
}
