package app.signin;

import app.api.ServerStatus;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.strings.StringProvider;
import app.ui.contract.ScreenTransition;
import java.util.function.Function;
import javax.inject.Provider;

/**
 * A status screen (type says which, status is the server's word on it) that the driver confirms or
 * leaves by asking support for help: the help mail (AccountUpdateStep) goes to the view as
 * ProgressEvent2.SEND_EMAIL, and ProgressEvent2.SHOW_PROGRESS runs while it is put together.
 * Subclasses say what confirming does. The view presenter comes from views and the texts
 * from stringSource; whoever opens or injects the screen must set both before it is shown.
 */
public abstract class ScreenPresenter extends MessageFormatter {
    public final ScreenType type;
    public final ServerStatus status;
    public ScreenTransition layoutDirection = ScreenTransition.LEFT_TO_RIGHT;
    public Provider<StringProvider> stringSource;
    public Function<OrderInfo, BasePresenter> views;

    public ScreenPresenter(PushFallbackHandler handler, ScreenType type, ServerStatus status) {
        super(handler);
        this.type = type;
        this.status = status;
    }

    /** The driver confirmed the screen. */
    public abstract void onConfirm();

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> views.apply(orderInfo));
    }

    /** The view's own events are not known in this part; the screen reacts to none of them. */
    @Override
    public void handleEvent(LabeledValue event) {
    }

    @Override
    public final ScreenTransition getLayoutDirection() {
        return layoutDirection;
    }
}
