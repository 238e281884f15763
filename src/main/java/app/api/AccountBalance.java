package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1611 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 8. ModuleProvider registers the same message as app.protocol.Message1611 (its MessageBuilders
 * kind 8). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class AccountBalance extends OpaqueMessage {
    @Override
    public int getId() {
        return 1611;
    }
}
