package network;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The network's connected state as a stream; report feeds it. */
public final class ConnectivityMonitor {
    private final BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(true);
    public final Observable<Boolean> states = subject.distinctUntilChanged();

    public void report(boolean connected) {
        subject.onNext(connected);
    }
}
