package positions;

import app.api.Location2;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The driver's latest location and its streams: subject gets every update, initialUpdates only the
 * first known location. The scheduler is the session's; no caller reads it yet.
 */
public final class LocationHolder {
    public final Scheduler scheduler;
    public final BehaviorSubject<Location2> subject = BehaviorSubject.create();
    public final BehaviorSubject<Location2> initialUpdates = BehaviorSubject.create();
    public Location2 location;

    public LocationHolder(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** subject under the name the trip screen follows the driver's location by. */
    public BehaviorSubject<Location2> getLocationUpdates() {
        return subject;
    }
}
