package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 41 as the registry's list names it; MessageFactory2 (the registry's ApiMessageFactory4)
 * kind 25 builds the same message as ApiVersion, which is what a Reader gets for id 41. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType025 extends OpaqueMessage {
    @Override
    public int getId() {
        return 41;
    }
}
