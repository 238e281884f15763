package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1475 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 28. ModuleProvider registers the same message as app.protocol.Message1475 (its MessageBuilders
 * kind 28). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class Receipt extends OpaqueMessage {
    @Override
    public int getId() {
        return 1475;
    }
}
