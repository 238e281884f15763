package app.effects;

import app.images.AvatarImage;

/**
 * The driver's profile as the profile screen is given it: name, email and photo (null for none). The
 * personal info screen gives it as its UserInfoState.
 */
public class SignInPresenter {
    public final String name;
    public final String email;
    public final AvatarImage avatar;

    public SignInPresenter(String name, String email, AvatarImage avatar) {
        this.name = name;
        this.email = email;
        this.avatar = avatar;
    }
}
