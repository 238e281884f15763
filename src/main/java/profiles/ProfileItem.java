package profiles;

import model.Profile;

/** A profile as a row of the profile list. */
public final class ProfileItem {
    public final Profile profile;

    public ProfileItem(Profile profile) {
        this.profile = profile;
    }
}
