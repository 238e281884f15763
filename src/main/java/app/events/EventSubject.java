package app.events;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** A stream of one screen's events: what onNext gets, the subject's subscribers get. */
public final class EventSubject {
    public final PublishSubject<Object> subject = PublishSubject.create();

    public void onNext(Object value) { subject.onNext(value); }
}
