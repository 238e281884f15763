package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 677 as the registry's list names it; MessageFactory (the registry's ApiMessageFactory6)
 * kind 18 builds the same message as ApiMessage18, which is what a Reader gets for id 677. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType082 extends OpaqueMessage {
    @Override
    public int getId() {
        return 677;
    }
}
