package app.messages;

/**
 * Message 1111 of the registry, built by MessageFactory8 kind 17. No file names this message: the
 * registry's list names the abstract PaymentAccount in its place, so it is named by its id, like
 * the messages of ModuleProvider. No file describes its fields, so it carries none (see
 * OpaqueMessage).
 */
public final class Message1111 extends OpaqueMessage {
    @Override
    public int getId() {
        return 1111;
    }
}
