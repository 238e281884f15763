package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 158 as the registry's list names it; MessageFactory (the registry's ApiMessageFactory6)
 * kind 7 builds the same message as ApiMessage7, which is what a Reader gets for id 158. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType052 extends OpaqueMessage {
    @Override
    public int getId() {
        return 158;
    }
}
