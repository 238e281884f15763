package app.signin;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.driver.BaseScreen;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import java.util.function.Function;

/**
 * A driver screen (ScreenFactory index 13) whose status controller may show an incoming offer on top
 * of it. Trap: its view and events are not known in this part; views must be set by whoever opens it.
 */
public final class SignInScreen extends BaseScreen {
    public Function<OrderInfo, BasePresenter> views;

    public SignInScreen(PushFallbackHandler handler) {
        super(handler);
    }

    @Override
    public void inject(ServiceGraph graph) {
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> views.apply(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
    }
}
