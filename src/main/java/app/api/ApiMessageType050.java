package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 214 as the registry's list names it; MessageFactory (the registry's ApiMessageFactory6)
 * kind 5 builds the same message as ApiMessage5, which is what a Reader gets for id 214. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType050 extends OpaqueMessage {
    @Override
    public int getId() {
        return 214;
    }
}
