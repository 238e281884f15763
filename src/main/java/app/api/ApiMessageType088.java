package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 683 as the registry's list names it; MessageFactory2 (the registry's ApiMessageFactory4)
 * kind 16 builds the same message as SessionToken, which is what a Reader gets for id 683. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType088 extends OpaqueMessage {
    @Override
    public int getId() {
        return 683;
    }
}
