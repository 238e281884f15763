package app.repository;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The driver account's state as the side menu follows it: updates emits whether the account needs attention. */
public final class StatusRepository {
    public final BehaviorSubject<Boolean> updates = BehaviorSubject.create();

    public void publish(boolean needsAttention) {
        updates.onNext(needsAttention);
    }
}
