package app.messages;

/**
 * Message 1907 of the registry, built by MessageFactory8 kind 1. No file describes its fields, so
 * it carries none (see OpaqueMessage).
 */
public final class SignInStatusPresenter extends OpaqueMessage {
    @Override
    public int getId() {
        return 1907;
    }
}
