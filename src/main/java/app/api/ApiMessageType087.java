package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 682 as the registry's list names it; MessageFactory2 (the registry's ApiMessageFactory4)
 * kind 15 builds the same message as DeviceInfo, which is what a Reader gets for id 682. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType087 extends OpaqueMessage {
    @Override
    public int getId() {
        return 682;
    }
}
