package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1764 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind
 * 26. ModuleProvider registers the same message as app.protocol.Message1764 (its MessageProducers
 * kind 26). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ApiMessage26 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1764;
    }
}
