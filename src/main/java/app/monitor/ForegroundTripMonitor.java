package app.monitor;

import app.tasks.PreferenceHolder;
import java.util.List;

/**
 * The background restrictions that can keep the app from following a trip (battery optimisation and
 * the like): items are the RestrictionItems that apply, preferences keeps the driver's answers
 * (e.g. "pref_restrictions_request_denied"), connectivity is the ConnectivityState the service graph
 * attaches when handing the monitor out. Only these members are known from callers.
 */
public final class ForegroundTripMonitor {
    public final PreferenceHolder preferences;
    public final List items;
    public Object connectivity;
    /**
     * The system's background restrictions on the app and their resolutions (a
     * restrictions.RestrictionResolver, set by whoever hands the monitor out; null reads as not
     * restricted). DriverStatusController checks them before the driver goes online.
     */
    public Object resolver;

    public ForegroundTripMonitor(PreferenceHolder preferences, List items) {
        this.preferences = preferences;
        this.items = items;
    }
}
