package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 783 as the registry's list names it; AltMessageFactory (the registry's ApiMessageFactory)
 * kind 13 builds the same message as AltApiMessage13, which is what a Reader gets for id 783. No
 * file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType094 extends OpaqueMessage {
    @Override
    public int getId() {
        return 783;
    }
}
