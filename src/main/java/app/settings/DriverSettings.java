package app.settings;

/** The driver's account settings as the profile model holds them: password is whether one is set. */
public final class DriverSettings {
    public Boolean password = Boolean.FALSE;
}
