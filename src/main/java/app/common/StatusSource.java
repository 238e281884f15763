package app.common;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The driver's status as the side menu follows it: holder.subject has the latest status. */
public final class StatusSource {
    public final Holder holder = new Holder();

    /** Keeps the latest status. */
    public static final class Holder {
        public final BehaviorSubject<Object> subject = BehaviorSubject.create();
    }
}
