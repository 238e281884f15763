package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1837 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind
 * 12. ModuleProvider registers the same message as app.protocol.Message1837 (its MessageProducers
 * kind 12). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessage12 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1837;
    }
}
