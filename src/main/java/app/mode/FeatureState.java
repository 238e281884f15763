package app.mode;

/** Whether a feature is switched on; the module provider hands out DISABLED while its flag stays off. */
public enum FeatureState {
    ENABLED, DISABLED
}
