package app.api;

/**
 * A server-side feature a session may require; GEOCODE turns address geocoding on.
 */
public enum FeatureFlag {
    GEOCODE(1);

    public final int code;

    FeatureFlag(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static FeatureFlag fromCode(int code) {
        for (FeatureFlag v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
