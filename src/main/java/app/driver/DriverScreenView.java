package app.driver;

import app.controller.BasePresenter;
import app.model.OrderInfo;
import app.model.TaggedValue;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The view presenter of a driver screen: createView makes the screen's DriverBinding (picked by
 * kind where one class serves several screens) and the events are the taps its slots send. The
 * screen's own state events (handleEvent) go to show; screens whose views take their values from
 * the screen presenter directly show nothing there.
 */
public abstract class DriverScreenView extends BasePresenter {
    public DriverScreenView(OrderInfo info, int kind) {
        super(info, kind);
    }

    /** Events the screen's listeners send (set after construction; read when the events are subscribed). */
    public PublishSubject<Object> actions = PublishSubject.create();

    @Override
    public Observable createEvents() {
        Observable taps = delegate instanceof DriverBinding ? ((DriverBinding) delegate).events() : Observable.never();
        return Observable.merge(taps, Observable.defer(() -> actions));
    }

    /** Sends an event to the screen presenter as if a view had. */
    public final void send(Object event) {
        actions.onNext(event);
    }

    @Override
    public void handleEvent(TaggedValue value) {
        show(value.type, value.value);
    }

    /** Shows one state event of the screen presenter. */
    public void show(Enum type, Object value) {
    }
}
