package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 680 as the registry's list names it; MessageFactory2 (the registry's ApiMessageFactory4)
 * kind 17 builds the same message as UserAttributeRecord, which is what a Reader gets for id 680.
 * No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType085 extends OpaqueMessage {
    @Override
    public int getId() {
        return 680;
    }
}
