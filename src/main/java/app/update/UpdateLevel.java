package app.update;

/** How strongly an update check asks for a new version: required, or only recommended. */
public enum UpdateLevel {
    REQUIRED,
    RECOMMENDED
}
