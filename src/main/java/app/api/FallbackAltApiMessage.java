package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1719 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind
 * 17. ModuleProvider registers the same message as app.protocol.Message1719 (its MessageSuppliers
 * kind 17). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class FallbackAltApiMessage extends OpaqueMessage {
    @Override
    public int getId() {
        return 1719;
    }
}
