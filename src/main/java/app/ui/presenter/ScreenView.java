package app.ui.presenter;

import app.screens.BaseDelegate;
import app.screens.PresenterContext;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;

/**
 * A screen's view delegate that also carries its user events: events.emit(value) hands the value
 * to the subscribers of events.subject. Trap: a null value goes out as Unit (RxJava takes no null).
 */
public class ScreenView extends BaseDelegate {
    public final Events events = new Events();

    public ScreenView(PresenterContext context) {
        super(context);
    }

    /** The event stream of a screen view. */
    public static final class Events {
        public final PublishSubject<Object> subject = PublishSubject.create();

        public void emit(Object value) {
            subject.onNext(value != null ? value : Unit.INSTANCE);
        }
    }
}
