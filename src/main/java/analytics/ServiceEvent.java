package analytics;

/**
 * A consent change for the measurement service (DeferredTask hands it to AnalyticsService): one stored
 * code per consent type (ConsentCodes: '+' granted, '0' denied, '1' the consent policy), ad storage
 * first, then analytics storage; source is its precedence, a higher one overrides a lower one.
 */
public final class ServiceEvent {
    public static final int AD_STORAGE = 0;
    public static final int ANALYTICS_STORAGE = 1;

    public final String codes;
    public final int source;

    public ServiceEvent(String codes, int source) {
        this.codes = codes;
        this.source = source;
    }

    /** Whether the consent type (AD_STORAGE, ANALYTICS_STORAGE) is granted; a missing code is not. */
    public boolean grants(int type) {
        return codes != null && type < codes.length()
                && codes.charAt(type) == '+';
    }
}
