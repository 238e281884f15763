package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 676 as the registry's list names it; MessageFactory (the registry's ApiMessageFactory6)
 * kind 17 builds the same message as ApiMessage17, which is what a Reader gets for id 676. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType081 extends OpaqueMessage {
    @Override
    public int getId() {
        return 676;
    }
}
