package profile;

/**
 * What the session tells the driver registration screen about the driver's profile: it was
 * loaded, or the driver switched to another one.
 */
public enum ProfileEvent {
    LOADED,
    CHANGED
}
