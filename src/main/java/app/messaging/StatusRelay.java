package app.messaging;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The status half of the request handler's app info (MapHelper.cache, the screens graph's observer
 * binding): relay holds the latest status put in it (as an Optional).
 */
public final class StatusRelay implements RideEventHandler {
    public final BehaviorSubject relay = BehaviorSubject.create();

    @Override
    public Observable getRelay() {
        return relay;
    }
}
