package app.route.optimizer;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Orders a driver's stops again when they changed: dirty marks that they did; optimize clears it
 * and asks for a new order (requests), and does nothing when nothing changed.
 */
public final class RouteOptimizer {
    public boolean dirty;
    public final PublishSubject<Object> requests = PublishSubject.create();

    public void optimize() {
        if (dirty) {
            dirty = false;
            requests.onNext(this);
        }
    }
}
