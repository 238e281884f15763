/*
 * Handles the order-list screen's streams: each instance takes its role from type, fixed when it
 * is made. As a Consumer, accept turns reserve results, counts, profile signals, assigned trips,
 * offer changes and job lists into PreordersScreen events or subject values. As a Function, apply
 * maps a trip type to the stream of jobs of that type. The owner's subjects (orderTypeSubject,
 * cancelSignal) feed back into the job stream that PreordersScreen.onStart builds.
 */
package app.driver;

import app.orders.CalendarEvent;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.messages.OrderState;
import app.messages.OfferResponse;
import app.messages.TripConfig;
import app.messaging2.ResultCallbackAdapter;
import app.messaging2.StreamMapper;
import app.offers.OfferCache;
import app.events.OrdersListEvent;
import app.events.SortedList;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import app.signin.MessageFormatter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.trips.ActiveTrip;
import app.trips.Trip;
import app.trips.TripType;
import app.util.HttpHeader;
import util.tuple.Triple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class OrderEventListener implements Consumer, Function {

    @Override
    public void accept(Object obj) {
        // Types 0 to 5 have their own case. Any other type, 7 as used by PreordersScreen, lands in
        // default.
        switch (this.type) {
            case 0: {
                OfferResponse event = (OfferResponse) obj;
                MessageFormatter messageFormatter = this.owner;
                // Result ordinal 1 sends the failed-update notice, 2 asks for credit, and 3 notes
                // a subscription switch. Any other ordinal, 0 for example, sends nothing.
                int i = event.result.ordinal();
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            messageFormatter.send(OrdersListEvent.NOTIFY_SWITCHING_SUBSCRIPTION);
                        }
                    } else {
                        messageFormatter.send(OrdersListEvent.REQUEST_ADD_CREDIT);
                    }
                } else {
                    messageFormatter.send(OrdersListEvent.NOTIFY_ORDER_STATUS_UPDATE_FAILED);
                }
                return;
            }
            case 1: {
                HttpHeader pair = (HttpHeader) obj;
                TripType tripType;
                boolean isOffer = true;
                // Offers are chosen only when first is 0 and second is above 0. For example (0, 3)
                // picks OFFER, while (2, 3) and (0, 0) pick ORDER.
                if (((Integer) pair.first).intValue() != 0 || ((Integer) pair.second).intValue() <= 0) {
                    isOffer = false;
                }
                if (isOffer) {
                    tripType = TripType.OFFER;
                } else {
                    tripType = TripType.ORDER;
                }
                this.owner.orderTypeSubject.onNext(tripType);
                return;
            }
            case 2: {
                Triple triple = (Triple) obj;
                // The count in first goes with orders and the count in second with offers. third
                // is the selected type, which SortedList carries with the two pairs.
                List list = Arrays.asList(new HttpHeader[]{new HttpHeader(TripType.ORDER, (Integer) triple.first), new HttpHeader(TripType.OFFER, (Integer) triple.second)});
                SortedList sortedList = new SortedList(list, (TripType) triple.third);
                this.owner.dispatch(OrdersListEvent.SET_FILTER, sortedList);
                return;
            }
            case 3: {
                Unit signal = (Unit) obj;
                MessageFormatter messageFormatter3 = this.owner;
                // Each profile signal resends the current offline-preorders flag from the
                // session's trip config.
                messageFormatter3.dispatch(OrdersListEvent.ENABLE_PREORDERS_WHEN_OFFLINE, ((TripConfig) messageFormatter3.getViewModel().tripConfig).offlinePreordersEnabled);
                return;
            }
            case 4: {
                ActiveTrip trip = (ActiveTrip) obj;
                // A trip is announced only once, on the first emission in which it is ASSIGNED.
                // calendarNotified is set afterwards so later updates of the same trip object skip
                // it.
                if (trip.getState() == OrderState.ASSIGNED && !trip.calendarNotified) {
                    PreordersScreen preordersScreen = this.owner;
                    String title = preordersScreen.strings.get().futureOrderTitle((String) preordersScreen.context.settings.driverName.get());
                    String amount = preordersScreen.unitFormatter.format(trip.getAmount()).text();
                    String description = trip.getDescription();
                    Long scheduledTime = trip.getScheduledTime();
                    // The event is stored on the screen; PreordersScreen's action 7 later adds it
                    // to the calendar.
                    preordersScreen.calendarEvent = new CalendarEvent(title, amount, description, scheduledTime);
                    preordersScreen.send(OrdersListEvent.NOTIFY_FUTURE_ORDER_CREATED);
                    trip.calendarNotified = true;
                }
                return;
            }
            case 5: {
                Trip offer = (Trip) obj;
                // Any offer change pushes to cancelSignal, which makes the job stream reload the
                // selected type.
                this.owner.cancelSignal.onNext(Unit.INSTANCE);
                return;
            }
            default: {
                Collection collection = (Collection) obj;
                this.owner.dispatch(OrdersListEvent.SHOW_JOBS, collection);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        TripType tripType = (TripType) obj;
        PreordersScreen screen = this.owner;
        // ORDER maps the repository's orders with StreamMapper kind 9. Every other type builds an
        // offer stream: the cache's snapshot now, then a fresh snapshot each time the subject
        // emits, mapped with ResultCallbackAdapter kind 8.
        if (tripType == TripType.ORDER) {
            Observable orders = screen.orderRepository.orders();
            StreamMapper mapper = new StreamMapper(9);
            return RxJavaPlugins.onAssembly(new ObservableMap(orders, mapper));
        }
        com.google.firebase.messaging.o_2 source = screen.orderHandler.store.offerSource;
        PublishSubject updates = (PublishSubject) source.c;
        ArrayList list = ((OfferCache) source.d).snapshot();
        Observable offers = Observable.concat(Observable.just(list), updates.map(change -> ((OfferCache) source.d).snapshot()));
        ResultCallbackAdapter mapper = new ResultCallbackAdapter(8);
        return RxJavaPlugins.onAssembly(new ObservableMap(offers, mapper));
    }

    public final int type;

    public OrderEventListener(PreordersScreen owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public final PreordersScreen owner;
}
