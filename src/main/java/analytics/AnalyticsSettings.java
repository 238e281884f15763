package analytics;

/** Analytics settings the event logger is built with (ComponentProvider); ServiceGraph takes it unused. */
public interface AnalyticsSettings {
}
