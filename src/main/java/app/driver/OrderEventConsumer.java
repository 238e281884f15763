/*
 * Serves as one of several RxJava callbacks for an order details presenter, with the branch chosen
 * by the mode fixed at construction. accept casts each item to the type its mode expects and turns
 * it into a posted card event, a log line or a close. test matches a trip against the presenter's
 * current order.
 */
package app.driver;

import app.events.OrderCardEvent;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import app.messages.OrderEvent;
import app.messages.OrderChangeReason;
import app.messages.OrderState;
import app.trips.ActiveTrip;
import app.map.OrderStates;
import app.util.HttpHeader;

import java.util.List;

public final class OrderEventConsumer implements Consumer, Predicate {
    /**
     * Read only by accept; any value other than 0, 1, 2 and 4 falls to the cancellation branch.
     */
    public final int mode;
    public final OrderDetailsPresenter presenter;

    public OrderEventConsumer(OrderDetailsPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object event) {
        switch (mode) {
            case 0:
                {
                    Boolean hasUnread = (Boolean) event;
                    OrderCardEvent command = OrderCardEvent.SET_HAS_UNREAD_MESSAGES;
                    presenter.postValue(command, hasUnread);
                    return;
                }
            case 1:
                {
                    Throwable error = (Throwable) event;
                    // The error is only logged and no route event is posted, so the card keeps
                    // what it already showed.
                    presenter.logger.warn("Impossible to display the route", error);
                    return;
                }
            case 2:
                {
                    List route = (List) event;
                    OrderCardEvent command = OrderCardEvent.SHOW_ROUTE;
                    presenter.postValue(command, route);
                    return;
                }
            case 4:
                {
                    ActiveTrip order = (ActiveTrip) event;
                    BaseScreen controller = presenter;
                    OrderChangeReason message = order.changeReason;
                    // A trip that carries a change reason reports it to the card; one without a
                    // reason closes the screen instead.
                    if (message != null) {
                        controller.postValue(OrderCardEvent.NOTIFY_ORDER_DISPOSED, message);
                    } else {
                        controller.close();
                    }
                    return;
                }
            default:
                {
                    ActiveTrip order = (ActiveTrip) event;
                    OrderState status = order.getStatus();
                    if (status == OrderState.CANCELLED_BY_DISPATCHER || status == OrderState.CANCELLED_DECIDED_NOT_TO_GO) {
                        OrderState currentStatus = order.getStatus();
                        // Cancel info is looked up only for statuses listed in
                        // OrderStates.cancelledStates, else null goes along with the status; any
                        // status other than the two checked posts nothing.
                        OrderEvent settlement = OrderStates.cancelledStates.contains(currentStatus) ? order.getCancelInfo(currentStatus, false) : null;
                        HttpHeader refs = new HttpHeader(status, settlement);
                        presenter.postValue(OrderCardEvent.NOTIFY_ORDER_CANCELLED, refs);
                    }
                    return;
                }
        }
    }

    @Override
    public boolean test(Object trip) {
        // Reference comparison: true only when the trip is the very object held as the presenter's
        // orderState.
        return (ActiveTrip) trip == presenter.orderState;
    }
}
