package analytics;

/**
 * The measurement flags that trigger registration reads, with their default values (no remote
 * config overrides them here): whether errors are classified, and the retry delay limit in seconds.
 */
public final class Flags {
    private Flags() { }

    /** One flag and its default value; get gives the value for an app id (null: any app). */
    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public Object get(String appId) {
            return defaultValue;
        }
    }

    public static final Flag triggerErrorClassification = new Flag("measurement.trigger_error_classification", Boolean.TRUE);
    public static final Flag triggerRetryLimit = new Flag("measurement.trigger_retry_limit_seconds", 16);
}
