package app.messages;

import app.text.source.TextSource;

/** The editable personal info shown together: first name, email and avatar (each may be null). */
public final class UserInfoState {
    public final String firstName;
    public final String email;
    public final TextSource avatar;

    public UserInfoState(String firstName, String email, TextSource avatar) {
        this.firstName = firstName;
        this.email = email;
        this.avatar = avatar;
    }
}
