package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1211 as the registry's list names it; MessageFactory (the registry's ApiMessageFactory6)
 * kind 1 builds the same message as DatabaseCallback, which is what a Reader gets for id 1211. No
 * file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType110 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1211;
    }
}
