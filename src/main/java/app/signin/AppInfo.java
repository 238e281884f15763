package app.signin;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.model.ActorType;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.ui.contract.ScreenTransition;
import io.reactivex.rxjava3.core.Maybe;
import java.util.function.Function;
import taskbridge.TaskSource;

/**
 * A screen opened on a text, for an actor (USER, or null), that waits for a Play services task
 * (source) while it is shown: result is the task's result once it came (null until then, and when
 * the task gave none), error its failure. As with RideData, its views are not known in this
 * part, so views must be set by whoever opens it.
 */
public final class AppInfo extends MessageFormatter {
    public final String text;
    public final ActorType actor;
    public final TaskSource source;
    public Object result;
    public Throwable error;
    public Function<OrderInfo, BasePresenter> views;

    public AppInfo(PushFallbackHandler handler, String text, ActorType actor, ScreenTransition transition, TaskSource source) {
        super(handler);
        this.text = text;
        this.actor = actor;
        this.source = source;
        this.transition = transition;
    }

    @Override
    public void onStart() {
        if (source != null && result == null && error == null) {
            disposables.add(Maybe.create(source).subscribe(value -> result = value, failure -> error = failure));
        }
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> views.apply(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
    }
}
