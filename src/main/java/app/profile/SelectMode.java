package app.profile;

/** Content the profile selection screen shows; SHOW_PROFILES carries the sorted profile list. */
public enum SelectMode {
    SHOW_PROFILES
}
