package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 133 as the registry's list names it; MessageFactory2 (the registry's ApiMessageFactory4)
 * kind 0 builds the same message as ProfileSummary, which is what a Reader gets for id 133. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType035 extends OpaqueMessage {
    @Override
    public int getId() {
        return 133;
    }
}
