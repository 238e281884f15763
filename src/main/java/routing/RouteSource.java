package routing;

import app.driver3.DriverSessionViewModel;
import app.messages.EstimationTripRouteRequest;
import app.messages.Message296;
import app.messaging2.ResultCallbackAdapter;
import app.trips.Trip;
import app.trips.TripBase;

import io.reactivex.rxjava3.core.Observable;

import route.Route;

/**
 * The route of an order (pickup to dropoff) while its screen is active: each time active turns
 * true, the session asks the server for the order's estimated route (an offer gives its offer id
 * too) and the route comes out, taken from the answer (message 296) as ResultCallbackAdapter
 * kind 14 takes it: an answer without a route gives Route.EMPTY. While active is false nothing
 * is asked, and a failed request ends the stream with its error.
 */
public final class RouteSource {
    private RouteSource() {}

    public static Observable<Route> observeRoute(DriverSessionViewModel session, TripBase trip, Observable active) {
        return ((Observable<Object>) active).distinctUntilChanged()
                .switchMap(on -> Boolean.TRUE.equals(on) ? request(session, trip) : Observable.empty());
    }

    private static Observable<Route> request(DriverSessionViewModel session, TripBase trip) {
        EstimationTripRouteRequest request = new EstimationTripRouteRequest();
        if (trip instanceof Trip) {
            request.orderId = ((Trip) trip).getOrderId();
            request.offerId = ((Trip) trip).getOfferId();
        } else {
            request.orderId = trip.getId();
        }
        return session.send(request).toObservable()
                .filter(answer -> answer instanceof Message296)
                .map(new ResultCallbackAdapter(14));
    }
}
