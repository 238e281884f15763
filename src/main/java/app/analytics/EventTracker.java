package app.analytics;

/** Takes named string properties for the analytics it reports (ActionDispatcher kind 14 passes it name and value pairs). */
public interface EventTracker {
    void setProperty(String name, String value);
}
