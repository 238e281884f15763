package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 159 as the registry's list names it; MessageFactory (the registry's ApiMessageFactory6)
 * kind 6 builds the same message as ApiMessage6, which is what a Reader gets for id 159. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType053 extends OpaqueMessage {
    @Override
    public int getId() {
        return 159;
    }
}
