package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1610 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 7. ModuleProvider registers the same message as app.protocol.Message1610 (its MessageBuilders
 * kind 7). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ResultBundle extends OpaqueMessage {
    @Override
    public int getId() {
        return 1610;
    }
}
