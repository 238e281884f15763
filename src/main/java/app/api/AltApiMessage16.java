package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1718 of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind
 * 16. ModuleProvider registers the same message as app.protocol.Message1718 (its MessageSuppliers
 * kind 16). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class AltApiMessage16 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1718;
    }
}
