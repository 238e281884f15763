package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1497 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 10. ModuleProvider registers the same message as app.protocol.Message1497 (its MessageBuilders
 * kind 10). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class TransactionRecord extends OpaqueMessage {
    @Override
    public int getId() {
        return 1497;
    }
}
