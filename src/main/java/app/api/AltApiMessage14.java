package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1716 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind
 * 14. ModuleProvider registers the same message as app.protocol.Message1716 (its MessageSuppliers
 * kind 14). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class AltApiMessage14 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1716;
    }
}
