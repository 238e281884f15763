package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 160 as the registry's list names it; MessageFactory (the registry's ApiMessageFactory6)
 * kind 8 builds the same message as ApiMessage8, which is what a Reader gets for id 160. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType054 extends OpaqueMessage {
    @Override
    public int getId() {
        return 160;
    }
}
