package app.messages;

/**
 * Message 711 of the registry, built by MessageFactory5 kind 5. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MessageType022 extends OpaqueMessage {
    @Override
    public int getId() {
        return 711;
    }
}
