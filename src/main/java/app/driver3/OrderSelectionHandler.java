/*
 * Picks one trip from a collection and acts on that pick for the driver status controller. apply
 * returns the chosen trip as an Optional. accept takes that Optional and shows, swaps or drops the
 * offer held in the controller's listener pair (trip first, presenter second).
 */
package app.driver3;

import app.driver.DriverStatusController;

import app.driver.offer.IncomingOfferPresenter;

import app.api.Identifier;

import app.ui.contract.ScreenTransition;

import app.util.RouteSnapshot;

import app.trips.Trip;

import util.tuple.Pair2;

import ordertasks.OrderChangeTask;

import dns.client.DnsFilterPredicate;

import java.util.Collection;
import java.util.Comparator;
import java.util.Objects;
import java.util.Optional;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class OrderSelectionHandler implements Function, Consumer {
    public final DriverStatusController sink;

    public OrderSelectionHandler(final DriverStatusController sink) {
        this.sink = sink;
    }

    @Override
    public void accept(final Object o) {
        final Trip trip = (Trip)((Optional)o).orElse(null);
        final DriverStatusController sink = this.sink;
        boolean b = false;
        // With no trip, the held offer is dropped only once its presenter is no longer active.
        if (trip == null) {
            final Pair2 pair2 = (Pair2)sink.listener;
            if (pair2 != null && !((IncomingOfferPresenter)pair2.second).isActive()) {
                sink.attachListener(null);
            }
        }
        else {
            final Pair2 pair3 = (Pair2)sink.listener;
            // With no offer shown yet, the trip is accepted into the controller directly.
            if (pair3 == null) {
                sink.acceptOrder(trip, false);
            }
            else {
                final Trip trip2 = (Trip)pair3.first;
                final Identifier orderId = trip2.getOrderId();
                final Identifier orderId2 = trip.getOrderId();
                final Identifier empty = Identifier.EMPTY;
                // A new trip replaces the shown one only if its order id differs and the shown
                // trip has not expired at the snapshot's current time. Otherwise nothing changes.
                if (!Objects.equals(orderId, orderId2)) {
                    if (!trip2.isExpiredAt(((RouteSnapshot)sink.payload).now())) {
                        b = true;
                    }
                }
                if (b) {
                    ((IncomingOfferPresenter)((Pair2)sink.listener).second).transition = ScreenTransition.LEFT_TO_RIGHT;
                    sink.attachListener(new OrderChangeTask(21, sink, trip));
                }
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        // Keeps the trips the predicate passes, then takes the minimum by StaleOrderKey's Boolean
        // (false before true), then by sort key with nulls last. No trips left gives an empty
        // Optional.
        return ((Collection)o).stream().filter(new DnsFilterPredicate(25)).min(Comparator.comparing(new StaleOrderKey(((RouteSnapshot)this.sink.payload).now())).thenComparing(new MessageFieldMapper(0), Comparator.nullsLast(Comparator.naturalOrder())));
    }
}
