/*
 * Provides several RxJava callbacks around an OrderStatisticsFeature's set of tracked order ids,
 * chosen by kind. As a Predicate, kind 0 keeps trips whose order id is tracked and other kinds
 * keep untracked ones. As a Consumer, kind 5 adds a trip's order id, kinds 1 and 2 log, and other
 * kinds remove a location report's order id. As a Function it logs the error and continues with an
 * empty Observable.
 */
package app.bubble;

import app.stats.LocationReport;
import app.trips.ActiveTrip;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Predicate;

public final class OrderStatisticsHandler implements Predicate, Consumer, Function {
    public final int kind;
    public final OrderStatisticsFeature owner;

    public OrderStatisticsHandler(OrderStatisticsFeature owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        ActiveTrip activeTrip = (ActiveTrip) obj;
        switch (kind) {
            case 0:
                return owner.trackedOrderIds.contains(activeTrip.getOrder().id);
            default:
                return !owner.trackedOrderIds.contains(activeTrip.getOrder().id);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                owner.logger.info("Order status on end: " + ((ActiveTrip) obj).getStatus());
                return;
            case 2:
                owner.logger.error("Error on runtime event observable.", (Throwable) obj);
                return;
            case 5:
                owner.trackedOrderIds.add(((ActiveTrip) obj).getOrder().id);
                return;
            default:
                owner.trackedOrderIds.remove(((LocationReport) obj).orderId);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        owner.logger.error("Error on order statistics observable.", (Throwable) obj);
        // Returning an empty Observable completes the downstream instead of passing the error on.
        return Observable.empty();
    }
}
