package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 179 as the registry's list names it; MessageFactory (the registry's ApiMessageFactory6)
 * kind 0 builds the same message as ApiMessage0, which is what a Reader gets for id 179. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType068 extends OpaqueMessage {
    @Override
    public int getId() {
        return 179;
    }
}
