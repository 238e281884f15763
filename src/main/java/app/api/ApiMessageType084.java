package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 679 as the registry's list names it; MessageFactory2 (the registry's ApiMessageFactory4)
 * kind 14 builds the same message as AppMetadata, which is what a Reader gets for id 679. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType084 extends OpaqueMessage {
    @Override
    public int getId() {
        return 679;
    }
}
