package app.signin;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;

import java.util.function.Function;
import javax.inject.Provider;

/**
 * A status page that only shows progress and texts (kind 1: the first sign-in is being completed);
 * its opener sets eventFactory and the page's state with setProperty, the texts from strings. The
 * view's events change nothing. The view presenter comes from views; whoever opens the page
 * must set it before it is shown.
 */
public final class ProgressScreen extends MessageFormatter {
    public final int kind;
    public final Provider<app.strings.Strings> strings = () -> localization.strings();
    public Function<OrderInfo, BasePresenter> views;

    public ProgressScreen(PushFallbackHandler handler, int kind) {
        super(handler);
        this.kind = kind;
    }

    /** emit under the name the page's openers use: the value stays the view's state for the action. */
    public void setProperty(Object action, Object value) {
        emit(action, value);
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> views.apply(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
    }
}
