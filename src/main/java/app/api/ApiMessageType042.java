package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 142 as the registry's list names it; AltMessageFactory (the registry's ApiMessageFactory)
 * kind 7 builds the same message as AltApiMessage7, which is what a Reader gets for id 142. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType042 extends OpaqueMessage {
    @Override
    public int getId() {
        return 142;
    }
}
