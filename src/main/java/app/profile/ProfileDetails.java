package app.profile;

/** A driver profile as lists show it: the name it is shown under (displayName, null when it has none). */
public final class ProfileDetails {
    public final String displayName;

    public ProfileDetails(String displayName) {
        this.displayName = displayName;
    }
}
