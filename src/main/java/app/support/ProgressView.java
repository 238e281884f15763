package app.support;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.mapping2.EventFactory;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.signin.MessageFormatter;
import java.util.function.Function;

/**
 * The chat with the passenger of an active trip: orderKey is the trip's key as the trip gives it and
 * passengerName the name shown (null when the trip has no passenger yet). It talks to its view in
 * MessageEvent actions (recipient type, messages, progress, the message limit error, clearing the
 * input), made by EventFactory kind 15. Its view and events are not known in this part; views
 * must be set by whoever opens it.
 */
public final class ProgressView extends MessageFormatter {
    public final Object orderKey;
    public final String passengerName;
    public Function<OrderInfo, BasePresenter> views;

    public ProgressView(PushFallbackHandler handler, Object orderKey, String passengerName) {
        super(handler);
        this.orderKey = orderKey;
        this.passengerName = passengerName;
        eventFactory = new EventFactory(15);
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> views.apply(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
    }
}
