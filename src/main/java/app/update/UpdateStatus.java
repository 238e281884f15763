package app.update;

/** Where the app's update stands after the update flow: cancelled, installed, or still installing. */
public enum UpdateStatus {
    USER_CANCELLED,
    UPDATED,
    UPDATING
}
