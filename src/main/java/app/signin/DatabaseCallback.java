package app.signin;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.task.retry.RetryTask;
import app.ui.command.StatusCommand;
import app.ui.command.TextPair;
import app.ui.contract.ScreenTransition;
import app.config.ScreenOptions;

import java.util.function.Function;

/**
 * The page a sign-up step shows while it waits for the account's data (the driver's location): the
 * status screen with progress and a retry button, which runs retryTask. The view presenter
 * comes from views; whoever opens the page must set it before it is shown.
 */
public final class DatabaseCallback extends MessageFormatter {
    public final RetryTask retryTask;
    public ScreenTransition layoutDirection = ScreenTransition.LEFT_TO_RIGHT;
    public Function<OrderInfo, BasePresenter> views;

    public DatabaseCallback(PushFallbackHandler handler, RetryTask retryTask) {
        super(handler);
        this.retryTask = retryTask;
        this.eventFactory = new ScreenOptions(16);
        emit(StatusCommand.SET_TEXTS, new TextPair(1, localization.strings().pleaseWaitTitle(), null));
        emit(StatusCommand.SHOW_PROGRESS, Boolean.TRUE);
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> views.apply(orderInfo));
    }

    /** Any button of the page retries. */
    @Override
    public void handleEvent(LabeledValue event) {
        retryTask.run();
    }

    @Override
    public ScreenTransition getLayoutDirection() {
        return layoutDirection;
    }
}
