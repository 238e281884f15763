package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 30 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind 13.
 * The registry's list names the same message ApiMessageType021. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class PromoCode extends OpaqueMessage {
    @Override
    public int getId() {
        return 30;
    }
}
