package settings;

/** Settings fetched for the app; enabled says whether event tracking is on. */
public final class AppSettings {
    public boolean enabled;
}
