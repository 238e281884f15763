package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 50 as the registry's list names it; AltMessageFactory (the registry's ApiMessageFactory)
 * kind 0 builds the same message as AltApiMessage0, which is what a Reader gets for id 50. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType026 extends OpaqueMessage {
    @Override
    public int getId() {
        return 50;
    }
}
