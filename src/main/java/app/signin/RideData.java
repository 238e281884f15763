package app.signin;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.model.ActorType;
import app.model.LabeledValue;
import app.model.OrderInfo;
import java.util.function.Function;

/**
 * A screen opened on a text, for an actor (USER, or null) and a tag (for a user, the tag of the
 * profile screen it comes from). payload and details are what it ends with; the flows that opened it
 * read them once it closes, null when none. Its view and events are not known in this part, so
 * nothing sets payload or details yet, and views must be set by whoever opens it.
 */
public final class RideData extends MessageFormatter {
    public final String text;
    public final ActorType actor;
    public final String tag;
    public Object payload;
    public Object details;
    public Function<OrderInfo, BasePresenter> views;

    public RideData(PushFallbackHandler handler, String text, ActorType actor, String tag) {
        super(handler);
        this.text = text;
        this.actor = actor;
        this.tag = tag;
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> views.apply(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
    }
}
