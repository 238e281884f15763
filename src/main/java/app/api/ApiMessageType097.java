package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 906 as the registry's list names it; MessageFactory (the registry's ApiMessageFactory6)
 * kind 28 builds the same message as ApiMessage28, which is what a Reader gets for id 906. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType097 extends OpaqueMessage {
    @Override
    public int getId() {
        return 906;
    }
}
