package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 181 as the registry's list names it; MessageFactory (the registry's ApiMessageFactory6)
 * kind 13 builds the same message as ApiMessage13, which is what a Reader gets for id 181. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType070 extends OpaqueMessage {
    @Override
    public int getId() {
        return 181;
    }
}
