package app.messages;

/**
 * Message 272 of the registry, built by MessageFactory2 kind 5. The registry's list names the same
 * message MessageType031. No file describes its fields, so it carries none (see OpaqueMessage).
 */
public final class CompanyInfo extends OpaqueMessage {
    @Override
    public int getId() {
        return 272;
    }
}
