/*
 * Immutable bundle of an OrderState with pickup and dropoff Money values, all stored exactly as
 * given without any validation.
 */
package app.events;

import app.api.Money;
import app.messages.OrderState;

public final class RouteInfo {
    public final OrderState route;
    public final Money pickup;
    public final Money dropoff;

    public RouteInfo(OrderState route, Money pickup, Money dropoff) {
        this.route = route;
        this.pickup = pickup;
        this.dropoff = dropoff;
    }
}
