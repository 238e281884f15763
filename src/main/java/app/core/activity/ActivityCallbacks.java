package app.core.activity;

/** Marks an activity that the driver screens reach through ActivityHost. */
public interface ActivityCallbacks {
}
