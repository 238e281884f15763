package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 908 as the registry's list names it; MessageFactory (the registry's ApiMessageFactory6)
 * kind 29 builds the same message as FallbackApiMessage, which is what a Reader gets for id 908. No
 * file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType096 extends OpaqueMessage {
    @Override
    public int getId() {
        return 908;
    }
}
