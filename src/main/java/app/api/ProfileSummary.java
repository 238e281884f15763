package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 133 of the registry, built by MessageFactory2 (the registry's ApiMessageFactory4) kind 0.
 * The registry's list names the same message ApiMessageType035. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class ProfileSummary extends OpaqueMessage {
    @Override
    public int getId() {
        return 133;
    }
}
