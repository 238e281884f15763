package threeds;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The presenter side of the 3-D Secure card check: events carries what the page reports
 * (app.ui.event.ThreeDsEventData, e.g. CARD_3DS_FINISHED when the page's script says the check is
 * done) to whoever observes the check.
 */
public final class ThreeDsController {
    public final Subject<Object> events = PublishSubject.create().toSerialized();

    public Observable<Object> observeEvents() {
        return events.hide();
    }
}
