package status;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The driver's online status as the server reports it: updates replays the latest report to each new observer. */
public final class OnlineStatusSource {
    public final BehaviorSubject updates = BehaviorSubject.create();
    /** The server requests the driver's status is changed through (DriverStatusController.requestStatus); set by the graph. */
    public app.core.EventRelay.Api api;
}
