package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1486 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 12. ModuleProvider registers the same message as app.protocol.Message1486 (its MessageBuilders
 * kind 12). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class LoyaltyPoints extends OpaqueMessage {
    @Override
    public int getId() {
        return 1486;
    }
}
