package location;

import app.api.Location2;
import app.navigation.BaseNavigator;
import java.util.ArrayList;
import logging.Logger;

/**
 * Location posting state of a session (DriverSessionViewModel): the host posts each location newer
 * than minTimestamp (0 disables the check) while ready; lastLocation is the latest seen either way.
 * onReset clears active and pending.
 */
public final class LocationTracker {
    public final Logger logger = Logger.forClass(LocationTracker.class);
    public final BaseNavigator host;
    public long minTimestamp;
    public Location2 lastLocation;
    public boolean active;
    public ArrayList pending;
    /** Each location taken as the latest (lastLocation) as it comes: the working radius screen centres on it. */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Location2> locations = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    /** Whether the server wants this session's locations (app.bubble.DataSyncHandler sets it from its answer). */
    public boolean enabled;

    public LocationTracker(BaseNavigator host) {
        this.host = host;
    }

    /** Takes the latest of the given locations (oldest first) as the last one seen; an empty list changes nothing. */
    public void update(java.util.List locations) {
        if (locations != null && !locations.isEmpty()) {
            lastLocation = (Location2) locations.get(locations.size() - 1);
            this.locations.onNext(lastLocation);
        }
    }
}
