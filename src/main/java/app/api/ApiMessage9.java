package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1834 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind 9.
 * ModuleProvider registers the same message as app.protocol.Message1834 (its MessageProducers kind
 * 9). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessage9 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1834;
    }
}
