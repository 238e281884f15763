package status;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The driver's online status as the server reports it: updates replays the latest report to each new observer. */
public final class OnlineStatusSource {
    public final BehaviorSubject updates = BehaviorSubject.create();
}
