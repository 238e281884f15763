package app.service;

import app.api.Identifier;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.signin.MessageFormatter;
import app.view.ScreenView;
import java.util.function.Function;

/**
 * A screen of the top-up flow (ScreenSupplier kind 2): the top-up service's page for the payment identifier.
 * No file describes its view or events; views must be set by whoever opens it, and its events
 * change nothing.
 */
public final class ServiceScreen extends MessageFormatter {
    public final Identifier identifier;
    public Function<OrderInfo, BasePresenter> views;

    public ServiceScreen(PushFallbackHandler handler, Identifier identifier) {
        super(handler);
        this.identifier = identifier;
    }

    @Override
    public ScreenView createView(OrderInfo orderInfo) {
        return createPresenter(() -> views.apply(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
    }
}
