package model;

/** The profile that the user picked to sign in with. */
public final class ProfileSelection {
    public final Profile profile;

    public ProfileSelection(Profile profile) {
        this.profile = profile;
    }
}
