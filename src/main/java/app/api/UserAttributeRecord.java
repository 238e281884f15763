package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 680 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 17. The registry's list names the same message ApiMessageType085. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class UserAttributeRecord extends OpaqueMessage {
    @Override
    public int getId() {
        return 680;
    }
}
