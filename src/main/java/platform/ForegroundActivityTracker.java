package platform;

import io.reactivex.rxjava3.core.Observable;

/** The activity in the foreground, as the stream set on it reports it. */
public final class ForegroundActivityTracker {
    public Observable<?> foregroundActivityObservable;
}
