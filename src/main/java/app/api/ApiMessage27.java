package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1765 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind
 * 27. ModuleProvider registers the same message as app.protocol.Message1765 (its MessageProducers
 * kind 27). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessage27 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1765;
    }
}
