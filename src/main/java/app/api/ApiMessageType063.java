package app.api;

import app.messages.OpaqueMessage;

/**
 * Message 170 of the registry, built by MessageFactory6 kind 28. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class ApiMessageType063 extends OpaqueMessage {
    @Override
    public int getId() {
        return 170;
    }
}
