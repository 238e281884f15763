package map;

import ui.RouteSnapshot;

/** The map view an order's arrival route is drawn on (ArrivalRouteController attaches it). */
public interface RouteView extends RouteSnapshot {
}
