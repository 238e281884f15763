package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1496 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 9. ModuleProvider registers the same message as app.protocol.Message1496 (its MessageBuilders
 * kind 9). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class PaymentStatusInfo extends OpaqueMessage {
    @Override
    public int getId() {
        return 1496;
    }
}
