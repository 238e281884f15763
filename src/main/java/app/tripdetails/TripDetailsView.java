package app.tripdetails;

import app.controller.BasePresenter;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.screens.BaseDelegate;
import io.reactivex.rxjava3.core.Observable;

/** The trip details screen's view presenter: it shows the trip and raises no events of its own. */
public final class TripDetailsView extends BasePresenter {
    public TripDetailsView(OrderInfo info) {
        super(info);
    }

    @Override
    public Observable createEvents() {
        return Observable.never();
    }

    @Override
    public BaseDelegate createView() {
        return new BaseDelegate(this);
    }

    @Override
    public void handleEvent(TaggedValue value) {
        logger.info("Trip details event: " + value);
    }
}
