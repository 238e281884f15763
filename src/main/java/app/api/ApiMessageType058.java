package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 165 as the registry's list names it; AltMessageFactory (the registry's ApiMessageFactory)
 * kind 6 builds the same message as AltApiMessage6, which is what a Reader gets for id 165. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType058 extends OpaqueMessage {
    @Override
    public int getId() {
        return 165;
    }
}
