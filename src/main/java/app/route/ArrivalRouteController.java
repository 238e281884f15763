/*
 * Map layer for the stretch before the driver arrives. It draws two route polylines, stop markers
 * taken from the trip, and a hidden text marker and driver-location marker. The points the camera
 * fits depend on StateMachine.ordinal(mode). The constructor sets mode 2, builds the stop markers
 * and registers the overlays. updateRoute then feeds new polyline points, toggles the painter,
 * moves the camera and switches to mode 3 once points exist. onRefresh and refresh fit the camera,
 * and createLayer returns the MarkerStyleMapper that sets z-order by marker key.
 */
package app.route;

import app.listener.Listener;

import app.driver.GeocodeHandler;

import app.logging.PermissionRequester;

import app.api.Location2;
import app.api.Identifier;

import app.maps.layer.CircleOverlay;
import app.maps.layer.RouteOverlay;
import app.maps.layer.MapOverlay;
import app.maps.layer.MarkerOverlay;
import app.maps.layer.RouteLayer;

import app.geo.LocationUtils;
import app.util.CollectionUtils;

import app.state.StateMachine;

import app.client.ClientStore;
import app.storage.Credentials;
import app.trips.TripBase;
import app.trips.ActiveTrip;
import app.map2.RoutePainter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Route until arrival of the driver.
 */
public final class ArrivalRouteController
        extends RouteLayer {

    /**
     * rebuildMarkers reads this trip as a routing.TripRoute when possible and otherwise casts it
     * to ActiveTrip.
     */
    public final TripBase route;

    /**
     * Whether all stops get markers, or only the first one.
     */
    public final boolean multiStop;

    /**
     * Both polylines are fed through updateRoute. In ordinal case 2 the fitted points include both
     * of them, with the order route added first.
     */
    public final RouteOverlay arriveRoute = new RouteOverlay("ARRIVE_ROUTE");

    public final RouteOverlay orderRoute = new RouteOverlay("ORDER_ROUTE");

    /**
     * Text marker.
     */
    public final MarkerOverlay textMarker = new MarkerOverlay("TEXT_MARKER");

    /**
     * The driver's own position (offer screens move it once the driver has arrived); added hidden.
     */
    public final MarkerOverlay locationMarker = new MarkerOverlay("DRIVER_LOCATION");

    public String statusLabel;

    public boolean hasArrived;

    public boolean isArrivalReached;

    /**
     * Read only by ordinal case 1 of getCurrentPoints. While it is null, no position is added to
     * the fitted points.
     */
    public Location2 currentLocation;

    /**
     * Markers of the order's stops.
     */
    public ArrayList stopMarkers = new ArrayList();

    public ArrivalRouteController(
            final ClientStore container,
            final Credentials user,
            final TripBase route,
            final boolean multiStop,
            final Identifier selfId,
            final PermissionRequester permission,
            final Listener callback,
            final GeocodeHandler pins
    ) {
        // locationProvider and pendingAction are inherited fields that are assigned after super
        // returns, so the base constructor runs before either is set.
        super(container, user, selfId, pins);
        this.route = route;
        this.multiStop = multiStop;
        locationProvider = permission;
        pendingAction = callback;

        setMode(2);
        // Stop markers are built and registered before the text marker, routes and location
        // marker.
        rebuildMarkers();
        // The text marker is hidden but still registered with the layer; the location marker below
        // is handled the same way.
        textMarker.setVisible(false);
        final MapOverlay[] markers = {
                textMarker,
                arriveRoute,
                orderRoute
        };
        final int amount = markers.length;
        for (int i = 0; i < amount; i++) {
            addOverlay(markers[i]);
        }
        locationMarker.setVisible(false);
        addOverlay(locationMarker);
    }

    /**
     * Switches between modes 2 and 3, then resumes.
     */
    public static void applyModeAndResume(final ArrivalRouteController controller) {
        // Toggles the mode so that 2 becomes 3 and any other value becomes 2 (for example, 3
        // becomes 2). It then calls the base resume directly, bypassing this class's deferred
        // resume.
        controller.setMode(controller.mode == 2 ? 3 : 2);
        controller.superResume();
    }

    /**
     * This layer ignores map movement whatever the flag says.
     */
    @Override
    public final void onMapMoved(
            final boolean shouldReportOwnLocation
    ) {

    }

    @Override
    public final MarkerStyleMapper createLayer() {
        return new MarkerStyleMapper();
    }

    @Override
    public final void onRefresh() {
        // Always fits with (false, true). This is the same call that refresh(true, true) makes,
        // except that refresh also updates suspended.
        fitBounds(false, true);
    }

    @Override
    public final void resume() {
        // Resume is deferred through runWhenReady with a Listener built from this layer and 20.
        runWhenReady(new Listener(this, 20));
    }

    @Override
    public final Collection getCurrentPoints() {
        final LinkedList pts = new LinkedList();
        // The cases follow StateMachine.ordinal(mode), not mode itself, and any other ordinal
        // returns an empty list.
        switch (StateMachine.ordinal(mode)) {
            case 2: {
                final ArrayList arrv = arriveRoute.points;
                final ArrayList ordrRt = orderRoute.points;
                pts.addAll(ordrRt);
                pts.addAll(arrv);
                final LinkedList currentStops = new LinkedList();
                final ArrayList markers = stopMarkers;
                for (final Object marker : markers) {
                    currentStops.add(((CircleOverlay) marker).center);
                }
                pts.addAll(currentStops);
                // Fewer than two points (for example, empty routes and a single stop) sets the
                // mode back to 2, but the gathered list is still returned.
                if (pts.size() < 2) {
                    setMode(2);
                }
                return pts;
            }
            case 1: {
                // Ordinal 1 fits only the current location and the first stop's center. Either can
                // be missing, giving between zero and two points.
                final Location2 loc = currentLocation;
                if (loc != null) {
                    pts.add(LocationUtils.toWaypoint(loc));
                }
                if (CollectionUtils.isNotEmpty(stopMarkers)) {
                    pts.add(((CircleOverlay) stopMarkers.get(0)).center);
                }
                return pts;
            }
            default:
        }
        return pts;
    }

    /** The map view the route is drawn on takes the layer's location callback; null lets it go. */
    public final void attachView(final map.RouteView view) {
        // A view that does not implement the layer's LocationListener throws ClassCastException
        // here, while null passes the cast.
        attachSource((app.maps.layer.LocationListener) view);
    }

    /**
     * Fits the camera to the route again: animate false moves it at once (the first fix), and
     * later fits follow the same choice; exact fits the points tightly.
     */
    public final void refresh(final boolean animate, final boolean exact) {
        // suspended is the inverse of animate, so refresh(false, true) sets suspended to true.
        // fitBounds always gets false as its first flag.
        suspended = !animate;
        fitBounds(false, exact);
    }

    @Override
    public final int defaultMode() {
        // Matches the mode that the constructor sets.
        return 2;
    }

    public final void updateRoute(
            final RouteOverlay rt,
            final List pts
    ) {
        // The emptiness test reads rt.points after setPoints, so the outcome depends on what
        // setPoints stored rather than directly on pts.
        rt.setPoints(pts);
        if (!rt.points.isEmpty()) {
            // Визуализируем точки
            if (!rt.visible) {
                // Both the overlay flag and the painter's own flag are checked, so show() runs
                // only on a hidden-to-visible change and only when a painter exists.
                rt.visible = true;
                final RoutePainter polyline = rt.painter;
                if (polyline != null && !polyline.visible) {
                    polyline.visible = true;
                    polyline.show();
                }
            }
            // Every non-empty update moves the camera to the new points' bounds and forces mode 3,
            // even when the line was already visible.
            moveCameraTo(LocationUtils.boundsOf(pts), true, true);
            setMode(3);
        } else {
            // Empty points hide the line but leave the camera and mode unchanged.
            if (rt.visible) {
                rt.visible = false;
                final RoutePainter polyline = rt.painter;
                if (polyline != null && polyline.visible) {
                    polyline.visible = false;
                    polyline.hide();
                }
            }
        }
    }

    public final void rebuildMarkers() {
        // Old markers are removed from the map before the list is emptied, so a rebuild does not
        // stack new circles on top of old ones.
        final ArrayList markersRemove = stopMarkers;
        final int size = markersRemove.size();
        for (int i = 0; i < size; i++) {
            final CircleOverlay it = (CircleOverlay) markersRemove.get(i);
            it.remove();
        }
        stopMarkers.clear();
        // An offer (a TripRoute) gives its waypoints' locations; any other route must be an ActiveTrip,
        // whose stops (RouteSegments) give theirs.
        final ArrayList arr = route instanceof routing.TripRoute ? ((routing.TripRoute) route).getWaypoints() : ((ActiveTrip) route).getStops().stream().map(stop -> stop.location).collect(java.util.stream.Collectors.toCollection(ArrayList::new));
        // A null waypoint list leaves the layer with no stop markers.
        if (arr != null) {
            int size2 = arr.size();
            if (!multiStop) {
                // Without multiStop only index 0 is drawn, so three waypoints give a single
                // PICKUP_LOCATION marker.
                size2 = Math.min(size2, 1);
            }
            // stopMarkers is replaced by a new list, so a reference to the previous list does not
            // see the new markers.
            stopMarkers = new ArrayList(size2);
            for (int i2 = 0; i2 < size2; i2++) {
                final Location2 point = (Location2) arr.get(i2);
                // Null points are skipped but keep their index, so labels still follow list
                // position.
                if (point != null) {
                    final String label;
                    // Labels use the full list size, not the capped count. With multiStop and
                    // three stops, indexes 0, 1 and 2 get PICKUP, MIDDLE_DROPOFF and
                    // FINAL_DROPOFF. A single stop is labelled PICKUP because index 0 is tested
                    // first.
                    if (i2 == 0) {
                        label = "PICKUP_LOCATION";
                    } else if (i2 == arr.size() - 1) {
                        label = "FINAL_DROPOFF_LOCATION";
                    } else {
                        label = "MIDDLE_DROPOFF_LOCATION";
                    }
                    final CircleOverlay marker = new MarkerOverlay(label, point);
                    stopMarkers.add(marker);
                    marker.setVisible(true);
                    addOverlay(marker);
                }
            }
        }
    }

    /**
     * Lets the static helper reach RouteLayer.resume directly, skipping the deferred resume
     * override.
     */
    private void superResume() {
        super.resume();
    }
}
