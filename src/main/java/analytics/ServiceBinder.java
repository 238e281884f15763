package analytics;

/** The measurement service's binder: the engine its calls run on. */
public final class ServiceBinder {
    public final AnalyticsEngine engine;

    public ServiceBinder(AnalyticsEngine engine) {
        this.engine = engine;
    }
}
