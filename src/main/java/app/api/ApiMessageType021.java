package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 30 as the registry's list names it; MessageFactory2 (the registry's ApiMessageFactory4)
 * kind 13 builds the same message as PromoCode, which is what a Reader gets for id 30. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessageType021 extends OpaqueMessage {
    @Override
    public int getId() {
        return 30;
    }
}
