package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1717 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind
 * 15. ModuleProvider registers the same message as app.protocol.Message1717 (its MessageSuppliers
 * kind 15). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class AltApiMessage15 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1717;
    }
}
