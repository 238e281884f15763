package app.display;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** Emits kotlin.Unit each time the shown account data is reset, so caches built on it are dropped. */
public final class DisplayInfoProvider {
    public final PublishSubject subject = PublishSubject.create();

    public Subject updates() {
        return subject;
    }
}
