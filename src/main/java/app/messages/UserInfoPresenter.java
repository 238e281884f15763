package app.messages;

/**
 * Message 648 of the registry, built by Account kind 4. No file describes its fields, so it carries
 * none (see OpaqueMessage).
 */
public final class UserInfoPresenter extends OpaqueMessage {
    @Override
    public int getId() {
        return 648;
    }
}
