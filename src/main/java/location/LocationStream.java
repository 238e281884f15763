package location;

import io.reactivex.rxjava3.functions.Action;
import model.LocationUpdate;
import events.LocationRunnable;

/**
 * Location posting steps on a session's tracker, picked by kind. Kind 1 starts posting when the
 * session comes up: the tracker turns active and the latest known location, if any, is posted
 * at once. Other kinds stop posting.
 */
public final class LocationStream implements Action {
    public final LocationTracker tracker;
    public final int kind;

    public LocationStream(LocationTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            tracker.active = false;
            return;
        }
        tracker.active = true;
        if (tracker.lastLocation != null && tracker.host.isReady()) {
            tracker.host.post(new LocationRunnable(new LocationUpdate(tracker.lastLocation)));
        }
    }
}
