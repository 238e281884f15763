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

    public LocationTracker(BaseNavigator host) {
        this.host = host;
    }
}
