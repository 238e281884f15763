package app.data;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The main map's state the side menu reads: subject has the latest map value (a number). */
public final class MapState {
    public final BehaviorSubject<Object> subject = BehaviorSubject.create();
}
