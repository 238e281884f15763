package app.driver.offer;

import app.route.ArrivalRouteController;

/** What the order screens do with their route layer when the order changes. */
public final class ArrivalRouteControllerAccess {
    private ArrivalRouteControllerAccess() {}

    /** The stop markers are made again from the order, then the camera fits the route again. */
    public static void refresh(ArrivalRouteController controller) {
        controller.rebuildMarkers();
        controller.onRefresh();
    }
}
