/*
 * Runs the callback and mapping steps of the incoming-offer presenter's reactive streams, with the
 * int fixed at construction choosing which branch `apply` or `accept` runs. The `apply` branches
 * build streams: an empty Optional triggers a fetch, a location/place pair becomes a route
 * estimate, and a list becomes a `PriceSelector`. The `accept` branches write results back into
 * the presenter, its `ArrivalRouteController` and the current `Trip`. Some branches create further
 * instances of this class (kinds 10 and 11) as steps inside the chains they build. The location
 * branch keeps `lastNotifiedLocation` and `outsideWorkingRadius` on the presenter, and the
 * route-result branch updates the `Trip`'s route fields.
 */
package app.driver.offer;

import io.reactivex.rxjava3.core.Single;


import app.api.Address2;
import app.api.Location2;
import app.api.Place;
import app.api.Point2;
import app.api.RouteSegment;
import app.driver.GeocodeHandler;
import app.events.Action;
import app.events.ActionType;
import app.events.OfferEventType;
import app.fetch.ResultMapper;
import app.maps.layer.CircleOverlay;
import app.maps.layer.MapLayer;
import app.maps.layer.MarkerOverlay;
import app.route.ArrivalRouteController;
import app.tasks2.DispatchingCallback;
import app.tasks2.TaskSupplier;
import app.ui.overlay.SwitchFunction;

import errors.ErrorUtils;
import formats.CoordinateFormat;
import app.pricing.PriceSelector;
import route.Route;
import app.bubble.RuntimeEventsFeature;
import app.trips.Trip;
import app.trips.TripBase;
import app.util.HttpHeader;
import app.geo.LocationUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/** Callback and mapping steps of the incoming offer streams, selected by kind. */
public final class OfferStreamAction implements Consumer, Function {
    /**
     * Selects the branch; any value not matched by a case runs the default branch of whichever
     * method is called.
     */
    public final int kind;
    /**
     * Every branch reads or writes state through this presenter, so one presenter can be shared by
     * many instances with different kinds.
     */
    public final IncomingOfferPresenter presenter;

    public OfferStreamAction(IncomingOfferPresenter incomingOfferPresenter, int i) {
        this.kind = i;
        this.presenter = incomingOfferPresenter;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    Completable completable;
                    // A fetch happens only when the Optional is empty; a present value completes
                    // at once without touching the client.
                    if (!((Optional) obj).isPresent()) {
                        IncomingOfferPresenter incomingOfferPresenter = this.presenter;
                        com.google.firebase.messaging.o_2 client = (com.google.firebase.messaging.o_2) incomingOfferPresenter.offerRepository.deps.client;
                        // `defer` creates the task on each subscription rather than when this
                        // chain is assembled.
                        Single single = Single.defer((io.reactivex.rxjava3.functions.Supplier) new TaskSupplier(client, 1));
                        // Kind 10 has no case in `accept`, so it runs the default branch: it
                        // declines obsolete trips in the emitted collection and then closes the
                        // presenter.
                        Single mapped = single.doOnSuccess(new OfferStreamAction(incomingOfferPresenter, 10));
                        completable = mapped.flatMapCompletable(new SwitchFunction(17));
                    } else {
                        completable = Completable.complete();
                    }
                    return completable;
                }
            case 8:
                {
                    HttpHeader httpHeader = (HttpHeader) obj;
                    Location2 location2 = (Location2) httpHeader.first;
                    Place place = (Place) httpHeader.second;
                    IncomingOfferPresenter incomingOfferPresenter = this.presenter;
                    Maybe currentTrip = incomingOfferPresenter.repository.currentTrip();
                    // A missing current trip becomes `Optional.empty()`, so the next step always
                    // receives exactly one value.
                    Single single = currentTrip.map(new ResultMapper(15)).defaultIfEmpty(Optional.empty());
                    Single dispatched = single.map(new DispatchingCallback(incomingOfferPresenter, location2, place));
                    // Kind 11 has no case in `apply`, so it runs the default branch; the value
                    // reaching it must therefore be a List.
                    Single completed = dispatched.map(new OfferStreamAction(incomingOfferPresenter, 11));
                    Observable observable = completed.flatMapObservable(new ResultMapper(17));
                    return observable.map(new GeocodeHandler(location2, 16));
                }
            default:
                List list = (List) obj;
                IncomingOfferPresenter incomingOfferPresenter = this.presenter;
                // Each input is wrapped as a one-item Observable; the cast assumes the presenter's
                // order is a `Trip`.
                return new PriceSelector(incomingOfferPresenter.component.config, Observable.just(list), Observable.just(((Trip) incomingOfferPresenter.order).getRelatedOffers()));
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.presenter.setEta((Long) obj);
                return;
            case 2:
                {
                    Route route = (Route) obj;
                    ArrivalRouteController arrivalRouteController = this.presenter.orderInfoHelper;
                    // Kind 2: the decoded polyline replaces the controller's `orderRoute`.
                    arrivalRouteController.updateRoute(arrivalRouteController.orderRoute, route.decodePolyline());
                    return;
                }
            case 3:
                {
                    Throwable th = (Throwable) obj;
                    // Kind 3: errors that `ErrorUtils` treats as expected are dropped without
                    // logging.
                    if (!ErrorUtils.isExpected(th)) {
                        this.presenter.logger.error("Error on getEstimationTripRouteORx.", th);
                        return;
                    }
                    return;
                }
            case 4:
                {
                    Location2 location2 = (Location2) obj;
                    IncomingOfferPresenter incomingOfferPresenter = this.presenter;
                    TripBase tripBase = incomingOfferPresenter.order;
                    // The presenter keeps the emitted instance, while the controller gets the
                    // result of `copy()`; a null location is passed through as null.
                    incomingOfferPresenter.currentLocation = location2;
                    ArrivalRouteController arrivalRouteController2 = incomingOfferPresenter.orderInfoHelper;
                    Location2 location22 = null;
                    if (location2 != null) {
                        arrivalRouteController2.getClass();
                        location22 = location2.copy();
                    }
                    arrivalRouteController2.currentLocation = location22;
                    // The marker follows the location only after arrival, and a null location
                    // hides it.
                    if (arrivalRouteController2.hasArrived) {
                        MarkerOverlay mapLayer = arrivalRouteController2.locationMarker;
                        mapLayer.setLocation(location22);
                        mapLayer.setVisible(location22 != null);
                    }
                    // The first non-null location sets `isArrivalReached` and refreshes with
                    // (false, true); every later emission refreshes with (true, true), even when
                    // the location is null.
                    if (!arrivalRouteController2.isArrivalReached) {
                        if (arrivalRouteController2.currentLocation != null) {
                            arrivalRouteController2.isArrivalReached = true;
                            arrivalRouteController2.refresh(false, true);
                        }
                    } else {
                        arrivalRouteController2.refresh(true, true);
                    }
                    Location2 location23 = incomingOfferPresenter.lastNotifiedLocation;
                    // Only re-estimate once the driver has moved more than 250 m.
                    if (location23 == null || location2 != null && LocationUtils.distance(location23, location2) > 250.0f) {
                        // The first location always passes because nothing was stored yet. After
                        // that, a move of 300 m passes and 200 m does not. Skipped moves leave the
                        // stored point unchanged, so small steps add up until 250 m from the last
                        // notified point is exceeded.
                        incomingOfferPresenter.lastNotifiedLocation = location2;
                        if (location2 != null) {
                            RouteSegment dropoff = ((Trip) tripBase).getDropoff();
                            CoordinateFormat format = LocationUtils.FORMAT;
                            Place place;
                            // Without a dropoff, the place is null; otherwise it carries the
                            // dropoff point and the address label as `placeId`.
                            if (dropoff == null) {
                                place = null;
                            } else {
                                Location2 dropoffLocation = dropoff.location;
                                Address2 address = dropoff.address;
                                String label = address != null ? address.label : null;
                                Point2 point = LocationUtils.toPoint(dropoffLocation);
                                place = new Place();
                                place.point = point;
                                place.placeId = label;
                            }
                            // Emits the same `HttpHeader` pair shape (location, place) that the
                            // kind 8 mapping unpacks.
                            incomingOfferPresenter.locationSubject.onNext(new HttpHeader(location2, place));
                        }
                    }
                    // Worked out only once, from the first location seen, and the action is
                    // dispatched only then. For example, with a 5000 m radius and a dropoff 6200 m
                    // away, it dispatches true; later locations never change it.
                    if (incomingOfferPresenter.outsideWorkingRadius == null) {
                        RouteSegment dropoff = ((Trip) tripBase).getDropoff();
                        Boolean valueOf = incomingOfferPresenter.outsideWorkingRadius = LocationUtils.distance(dropoff != null ? dropoff.location : null, location2) > incomingOfferPresenter.workingRadiusMeters;
                        incomingOfferPresenter.dispatch(OfferEventType.CUSTOM, new Action(ActionType.SET_OFFER_OUTSIDE_WORKING_RADIUS, valueOf));
                        return;
                    }
                    return;
                }
            case 5:
                {
                    RouteSegment routeSegment = (RouteSegment) obj;
                    MapLayer overlayHost = this.presenter.orderInfoHelper;
                    CoordinateFormat format = LocationUtils.FORMAT;
                    Location2 dropoffLocation = routeSegment != null ? routeSegment.location : null;
                    // Kind 5: adds a circle overlay with the id `CURRENT_DROPOFF_LOCATION` at the
                    // segment's location, or at null when the segment is null.
                    overlayHost.addOverlay(new CircleOverlay("CURRENT_DROPOFF_LOCATION", dropoffLocation));
                    return;
                }
            case 6:
                // Kind 6: closes the presenter unless the offline dialog is already showing.
                if (!this.presenter.offlineDialogShown) {
                    this.presenter.close();
                    return;
                }
                return;
            case 7:
                {
                    this.presenter.getClass();
                    // Kind 7: the button visibility is the inverse of the incoming flag, so false
                    // shows the button.
                    Boolean valueOf2 = Boolean.valueOf(!((Boolean) obj).booleanValue());
                    IncomingOfferPresenter incomingOfferPresenter3 = this.presenter;
                    incomingOfferPresenter3.dispatch(OfferEventType.CUSTOM, new Action(ActionType.UPDATE_OFFLINE_BUTTON_VISIBILITY, valueOf2));
                    return;
                }
            case 9:
                {
                    HttpHeader httpHeader2 = (HttpHeader) obj;
                    Route route2 = (Route) httpHeader2.first;
                    ArrivalRouteController arrivalRouteController3 = this.presenter.orderInfoHelper;
                    // Kind 9: the pair is (route, origin location); the decoded polyline replaces
                    // `arriveRoute`.
                    arrivalRouteController3.updateRoute(arrivalRouteController3.arriveRoute, route2.decodePolyline());
                    Trip trip3 = (Trip) this.presenter.order;
                    Location2 location24 = (Location2) httpHeader2.second;
                    trip3.getClass();
                    Long l = route2.duration;
                    Long l2 = route2.distance;
                    // Stored only when a distance exists and the trip is either confirmed or has a
                    // duration. For example, an unconfirmed trip with 600 s and 4000 m gets both
                    // values; a confirmed trip with no duration and 4000 m gets only the distance
                    // and origin, keeping its old `routeDuration`.
                    if (l2 != null && (trip3.confirmed || l != null)) {
                        if (!trip3.confirmed) {
                            trip3.routeDuration = l;
                        }
                        trip3.routeDistance = l2;
                        trip3.routeOrigin = location24;
                        // Each listener's presenter is finished and then told about the new
                        // estimate and location, in that order.
                        Iterator it = trip3.listeners.iterator();
                        while (it.hasNext()) {
                            IncomingOfferPresenter incomingOfferPresenter4 = ((ServiceHolder) it.next()).dependency;
                            incomingOfferPresenter4.onFinish();
                            incomingOfferPresenter4.sendEstimationInfo(trip3);
                            incomingOfferPresenter4.updateOfferLocation();
                        }
                    }
                    // Runs even when the route fields were not stored above.
                    this.presenter.sendEstimationInfo(trip3);
                    this.presenter.updateOfferLocation();
                    return;
                }
            default:
                // Default branch, reached by kind 10: trips that are obsolete and not yet declined
                // get their runtime state updated and are then declined. The presenter closes
                // afterwards in every case, including an empty collection.
                Iterator it2 = ((Collection) obj).iterator();
                while (it2.hasNext()) {
                    Trip trip4 = (Trip) it2.next();
                    if (trip4.isObsolete() && !trip4.declined) {
                        RuntimeEventsFeature.updateState(trip4.getOfferId(), false, 3);
                        this.presenter.offerRepository.declineOffer(trip4);
                    }
                }
                this.presenter.close();
                return;
        }
    }
}
