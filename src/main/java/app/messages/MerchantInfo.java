package app.messages;

/**
 * Message 312 of the registry, built by MessageFactory2 kind 18. The registry's list names the same
 * message MessageType055. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class MerchantInfo extends OpaqueMessage {
    @Override
    public int getId() {
        return 312;
    }
}
