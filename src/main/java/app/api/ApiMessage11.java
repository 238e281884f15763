package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1836 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind
 * 11. ModuleProvider registers the same message as app.protocol.Message1836 (its MessageProducers
 * kind 11). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessage11 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1836;
    }
}
