package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 682 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 15. The registry's list names the same message ApiMessageType087. No file describes its fields,
 * so it carries none (see OpaqueMessage).
 */
public final class DeviceInfo extends OpaqueMessage {
    @Override
    public int getId() {
        return 682;
    }
}
