/*
 * A DelayedTask callback that turns a deadline into an Optional on the subject. A non-null time is
 * resolved through at(...) on the controller's current timeline, and a null time emits
 * Optional.empty().
 */
package app.driver;

import app.client.ClientStore;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.util.RouteSnapshot;
import timing.DelayedTask;

import java.util.Optional;

public final class UserIdObserver extends DelayedTask {
    public final DriverOnTheWayController controller;
    public final BehaviorSubject subject;

    public UserIdObserver(DriverOnTheWayController controller, ClientStore clientStore, RouteSnapshot routeSnapshot,
                    BehaviorSubject subject) {
        super(clientStore, routeSnapshot);
        this.controller = controller;
        this.subject = subject;
    }

    @Override
    public final void onDeadline(Long time) {
        Optional optional;
        // An empty Optional is still emitted, so the subject gets exactly one value per callback,
        // whether or not a time was given.
        if (time != null) {
            optional = Optional.of(this.controller.timeline.current().at(time.longValue()));
        } else {
            optional = Optional.empty();
        }
        this.subject.onNext(optional);
    }
}
