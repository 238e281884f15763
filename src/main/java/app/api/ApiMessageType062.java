package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 169 as the registry's list names it; MessageFactory (the registry's ApiMessageFactory6)
 * kind 23 builds the same message as ApiMessage23, which is what a Reader gets for id 169. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType062 extends OpaqueMessage {
    @Override
    public int getId() {
        return 169;
    }
}
