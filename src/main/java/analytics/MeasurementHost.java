package analytics;

/** The measurement service a trigger registration runs for: its config flags and its app id. */
public class MeasurementHost {
    /** The service's config: a flag is on when its value is true. */
    public static final class Config {
        public boolean isEnabled(String appId, Flags.Flag flag) {
            return Boolean.TRUE.equals(flag.get(appId));
        }
    }

    /** Gives the app id the service measures. */
    public static final class IdProvider {
        private final String appId;

        public IdProvider(String appId) {
            this.appId = appId;
        }

        public String appId() {
            return appId;
        }
    }

    public final Config config = new Config();
    private final IdProvider ids;

    public MeasurementHost(String appId) {
        this.ids = new IdProvider(appId);
    }

    public IdProvider idProvider() {
        return ids;
    }
}
