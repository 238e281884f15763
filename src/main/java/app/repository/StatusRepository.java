package app.repository;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Whether the driver may send app feedback, as the side menu follows it (its feedback entry): updates
 * emits it each time the server's app feedback config comes (AppGraph publishes it).
 */
public final class StatusRepository {
    public final BehaviorSubject<Boolean> updates = BehaviorSubject.create();

    public void publish(boolean feedbackEnabled) {
        updates.onNext(feedbackEnabled);
    }
}
