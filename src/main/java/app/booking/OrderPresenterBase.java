package app.booking;

import app.controller.BasePresenter;
import app.data.result.ResultBuilder;
import app.messages.OrderDetails;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.trips.Trip;
import app.trips.TripBase;

/**
 * The view side of an order panel (an offer shown to the driver): it keeps the order shown, tells
 * its panel what the order allows and hands the presenter's events to onEvent. paymentEnabled is
 * set while an answer is being sent; orderService is set by whoever builds the panel.
 */
public abstract class OrderPresenterBase extends BasePresenter {
    public boolean paymentEnabled;
    public ResultBuilder orderService;
    public Trip order;

    public OrderPresenterBase(OrderInfo info) {
        super(info, 0);
    }

    @Override
    public final void handleEvent(TaggedValue value) {
        onEvent(value);
    }

    /** An event of the presenter; panels override it, this one ignores it. */
    public void onEvent(TaggedValue value) {
    }

    /** Shows the panel's default state again: no dialog over it. */
    public void showDefaultMessage() {
        ((OrderPanelBase) delegate).dialog.clearSelection();
    }

    /** Keeps the order shown; the reject button shows only when the order can be cancelled. */
    public void bindOrder(Trip booking) {
        this.order = booking;
        ((OrderPanelBase) delegate).cancelButton.setVisible(isCancellable(booking));
    }

    /** Whether the driver may turn this order down here; panels that allow it override this. */
    public boolean isCancellable(TripBase booking) {
        return true;
    }

    /** Whether the order names the payment methods it can be paid with. */
    public boolean isPaymentAllowed(Trip booking) {
        OrderDetails details = booking.orderDetails();
        return details != null && details.paymentMethodTypes != null && !details.paymentMethodTypes.isEmpty();
    }

    /** Whether the order is paid in the app beforehand (prepaid). */
    public boolean hasOwnPaymentMethod(Trip booking) {
        OrderDetails details = booking.orderDetails();
        return details != null && details.prepaid;
    }
}
