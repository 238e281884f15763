package app.details;

import app.api.Identifier;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.messages.PaymentMethod;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.signin.MessageFormatter;

import java.util.function.Function;

/**
 * The screen of one payment method's details: the account (identifier) and the method. Like
 * RideData, its view and events are not known in this part, so views must be set by whoever opens
 * it, and it handles no events yet.
 */
public final class ProfileDetails extends MessageFormatter {
    public final Identifier identifier;
    public final PaymentMethod paymentMethod;
    public Function<OrderInfo, BasePresenter> views;

    public ProfileDetails(PushFallbackHandler handler, Identifier identifier, PaymentMethod paymentMethod) {
        super(handler);
        this.identifier = identifier;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public BasePresenter createView(OrderInfo orderInfo) {
        return createPresenter(() -> views.apply(orderInfo));
    }

    @Override
    public void handleEvent(LabeledValue event) {
    }
}
