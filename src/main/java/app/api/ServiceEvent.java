package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1763 of the registry, built by MessageFactory (the registry's ApiMessageFactory6) kind
 * 25. ModuleProvider registers the same message as app.protocol.Message1763 (its MessageProducers
 * kind 25). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ServiceEvent extends OpaqueMessage {
    @Override
    public int getId() {
        return 1763;
    }
}
