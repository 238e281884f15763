package app.messages;

import app.text.source.TextSource;

/**
 * The editable personal info shown together: first name, email and avatar (each may be null), as the
 * profile screen's view takes it (its SignInPresenter: name and email; the avatar here is the photo's
 * data, which that view's link to a photo does not take).
 */
public final class UserInfoState extends app.effects.SignInPresenter {
    public final String firstName;
    public final TextSource avatar;

    public UserInfoState(String firstName, String email, TextSource avatar) {
        super(firstName, email, null);
        this.firstName = firstName;
        this.avatar = avatar;
    }
}
