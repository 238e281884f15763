package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 163 as the registry's list names it; AltMessageFactory (the registry's ApiMessageFactory)
 * kind 8 builds the same message as AltApiMessage8, which is what a Reader gets for id 163. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType057 extends OpaqueMessage {
    @Override
    public int getId() {
        return 163;
    }
}
