package app.threeds;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** What happens on a 3-D Secure page (ThreeDsEventData), as its screen follows it. */
public final class PageEventSource {
    public final PublishSubject<Object> events = PublishSubject.create();
}
