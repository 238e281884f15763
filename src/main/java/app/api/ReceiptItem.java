package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1485 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 11. ModuleProvider registers the same message as app.protocol.Message1485 (its MessageBuilders
 * kind 11). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class ReceiptItem extends OpaqueMessage {
    @Override
    public int getId() {
        return 1485;
    }
}
