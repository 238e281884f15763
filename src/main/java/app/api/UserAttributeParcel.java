package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 1609 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind
 * 6. ModuleProvider registers the same message as app.protocol.Message1609 (its MessageBuilders
 * kind 6). No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class UserAttributeParcel extends OpaqueMessage {
    @Override
    public int getId() {
        return 1609;
    }
}
