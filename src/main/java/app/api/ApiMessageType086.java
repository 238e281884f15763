package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 681 as the registry's list names it; MessageFactory2 (the registry's ApiMessageFactory4)
 * kind 18 builds the same message as Notification, which is what a Reader gets for id 681. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType086 extends OpaqueMessage {
    @Override
    public int getId() {
        return 681;
    }
}
