package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1835 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind
 * 10. ModuleProvider registers the same message as app.protocol.Message1835 (its MessageProducers
 * kind 10). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessage10 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1835;
    }
}
