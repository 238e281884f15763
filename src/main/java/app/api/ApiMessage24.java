package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1762 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind
 * 24. ModuleProvider registers the same message as app.protocol.Message1762 (its MessageProducers
 * kind 24). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessage24 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1762;
    }
}
