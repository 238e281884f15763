package app.signin;

import app.api.RideDetails;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import java.util.function.Function;

/**
 * The screen of one ride's details: state is the ride it shows, and its view shows progress
 * (ProgressEvent.SHOW_PROGRESS) while a request for it runs. Its view and events are not known
 * in this part; views must be set by whoever opens it.
 */
public final class RideState extends MessageFormatter {
    public final RideDetails state;
    public Function<OrderInfo, BasePresenter> views;

    public RideState(PushFallbackHandler handler, RideDetails state) {
        super(handler);
        this.state = state;
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> views.apply(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
    }
}
