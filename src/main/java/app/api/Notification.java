package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 681 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 18. The registry's list names the same message ApiMessageType086. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class Notification extends OpaqueMessage {
    @Override
    public int getId() {
        return 681;
    }
}
