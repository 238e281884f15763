/*
 * Map layer for a passenger's ride. It keeps a passenger marker, the order's route polyline,
 * markers for the trip's stops and an optional next-pickup marker, and decides what the camera
 * fits from the ActiveTrip and the current mode. routeStage serves both as defaultMode and as the
 * mode that applyModeAndResume adopts at ordinals 0 and 1. getCurrentPoints gathers the route, the
 * current segment's area and location, and the focused stop, and onRefresh fits the camera to
 * them. cameraMode mirrors mode through onModeChanged.
 */
package app.route;

import app.listener.Listener;

import app.driver.DriverOnTheWayController;
import app.driver.RideEventHandler;

import app.logging.PermissionRequester;

import app.trips.ActiveTrip;

import app.messages.OrderDetails;
import app.messages.OrderState;

import app.map.OrderStates;

import app.api.Address2;
import app.api.Point2;
import app.api.Identifier;
import app.api.Location2;
import app.api.RouteSegment;
import app.api.Square;

import app.maps.layer.CircleOverlay;
import app.maps.layer.MapOverlay;
import app.maps.layer.MarkerOverlay;
import app.maps.layer.RouteLayer;
import app.maps.layer.RouteOverlay;

import app.map2.RoutePainter;

import app.geo.LocationUtils;
import app.util.CollectionUtils;

import app.state.StateMachine;

import app.client.ClientStore;
import app.storage.Credentials;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

public final class PassengerRouteController extends RouteLayer {

    /**
     * Passenger location marker.
     */
    public final MarkerOverlay passengerMarker =
            new MarkerOverlay("PASSENGER_LOCATION");

    public final RouteOverlay orderRoute = new RouteOverlay("ORDER_ROUTE");

    /**
     * Markers for the order's stops.
     */
    public final ArrayList stopMarkers = new ArrayList();

    /**
     * Current order state.
     */
    public ActiveTrip orderState;

    /**
     * Marker of the next pickup.
     */
    public CircleOverlay nextPickupMarker;

    /**
     * Added to the fitted points at ordinals 1 and 2, and set through setFocusedPoint.
     */
    public Location2 currentStop;

    /**
     * The constructor passes its driver argument only to super, so this field starts null and
     * onMapMoved does nothing until something assigns it.
     */
    public RideEventHandler driver;

    // What the trip's transferring step (app.driver.TransferStep) reads and calls.

    /** The layer's mode (MapLayer.mode) under the name the trip steps read; kept equal to it by onModeChanged. */
    public int cameraMode = mode;

    @Override
    public final void onModeChanged() {
        cameraMode = mode;
    }

    /** The bounds of the order's route (null while it has no points). */
    public final Square routeBounds() {
        return LocationUtils.boundsOf(orderRoute.points);
    }

    /** Fits the camera to the bounds as they are (a null square leaves it untouched). */
    public final void moveCamera(final Square bounds) {
        moveCameraTo(bounds, true, true);
    }

    /** The stop the camera keeps in view with the route (currentStop); null drops it. */
    public final void setFocusedPoint(final Location2 point) {
        currentStop = point;
    }

    public PassengerRouteController(final ActiveTrip orderState,
                                    final ClientStore container,
                                    final Credentials user,
                                    final Identifier selfId,
                                    final PermissionRequester permission,
                                    final Listener callback, final RideEventHandler driver) {
        super(container, user, selfId, driver);
        this.orderState = orderState;

        // The passenger marker is registered before the route. Stop markers are not built here, so
        // rebuildStopMarkers must run before any stop appears.
        final MapOverlay[] markers = {
                passengerMarker,
                orderRoute
        };
        final int amount = markers.length;
        for (int i = 0; i < amount; i++) {
            addOverlay(markers[i]);
        }

        locationProvider = permission;
        pendingAction = callback;
        // Starts in mode 3 without consulting routeStage.
        setMode(3);
    }

    /**
     * Updates the mode from the current stage, then resumes.
     */
    public static void applyModeAndResume(final PassengerRouteController controller) {
        // Ordinal 0 or 1 adopts routeStage(), ordinal 2 sets mode 2, and any other ordinal keeps
        // the current mode. For example, a transferring trip at ordinal 1 whose current segment
        // has no location gets mode 2. The base resume then runs directly.
        final int stage = StateMachine.ordinal(controller.mode);
        if (stage != 0 && stage != 1) {
            if (stage == 2) {
                controller.setMode(2);
            }
        } else {
            controller.setMode(controller.routeStage());
        }
        controller.superResume();
    }

    @Override
    public final void onMapMoved(
            final boolean shouldReportOwnLocation
    ) {
        // Only a user-driven move (shouldReportOwnLocation true) closes the order details, and
        // only when they are open. Without a handler, nothing happens.
        final RideEventHandler handler = driver;
        if (handler != null) {
            final DriverOnTheWayController presenter =
                    handler.presenter;
            if (shouldReportOwnLocation) {
                if (presenter.orderDetailsVisible) {
                    presenter.setOrderDetailsVisible(false);
                }
            }
        }
    }

    @Override
    public final MarkerStyleMapper createLayer() {
        return new MarkerStyleMapper();
    }

    /**
     * Mode for the current order state: 2 while in a transferring state
     * without a known current segment location, otherwise 3.
     */
    public final int routeStage() {
        int ret = 3;
        // orderState must be non-null here, and its state is tested for membership in
        // OrderStates.transferringStates.
        final OrderState state =
                orderState.getState();
        if (OrderStates.transferringStates.contains(state)) {
            final RouteSegment next = orderState.getCurrentSegment();
            if (next == null
                    || next.location == null) {
                ret = 2;
            }
        }
        return ret;
    }

    @Override
    public final void resume() {
        // Resume is deferred through runWhenReady with a Listener built from this layer and 22.
        runWhenReady(new Listener(this, 22));
    }

    /**
     * Points the camera should fit for the current mode.
     */
    @Override
    public final Collection getCurrentPoints() {
        final LinkedList pts = new LinkedList();
        // Case 2 falls into case 1, so ordinal 2 fits the route points, the current segment's area
        // and location, and then the focused stop. Ordinal 1 fits only the focused stop, and other
        // ordinals give an empty list.
        switch (StateMachine.ordinal(mode)) {
            case 2: {
                final ArrayList rt = orderRoute.points;
                pts.addAll(rt);
                addCurrentPoints(pts);
            }
            // falls through
            case 1: {
                final Location2 dest = currentStop;
                if (dest != null) {
                    pts.add(LocationUtils.toWaypoint(dest));
                }
            }
        }
        return pts;
    }

    @Override
    public final void onRefresh() {
        // Unlike the arrival layer, this passes true as the first fitBounds flag.
        fitBounds(true, true);
    }

    @Override
    public final int defaultMode() {
        return routeStage();
    }

    public final void setPassengerLocation(
            final Location2 loc
    ) {
        // A null location gives radius 0, stroke 0 and a hidden marker, and setGeometry still
        // receives null. Otherwise the radius comes from bearing and the stroke width from
        // accuracy.
        final float rad = loc != null ?
                loc.bearing :
                0.0F;
        final float width = loc != null ? loc.accuracy : 0.0F;
        passengerMarker.setRadius(rad);
        passengerMarker.setStrokeWidth(width);
        passengerMarker.setGeometry(loc);
        passengerMarker.setVisible(loc != null);
    }

    public final void updateOrderRoute(
            final ArrayList pts
    ) {
        // Visibility follows whether any points remain after setPoints. The painter changes only
        // when its own flag differs, so repeated updates with the same emptiness just store
        // points. The camera and mode are never touched here.
        orderRoute.setPoints(pts);
        boolean vis = !orderRoute.points.isEmpty();
        if (orderRoute.visible != vis) {
            orderRoute.visible = vis;
            final RoutePainter polyline = orderRoute.painter;
            if (polyline != null) {
                if (polyline.visible != vis) {
                    polyline.visible = vis;
                    if (vis) {
                        polyline.show();
                    } else {
                        polyline.hide();
                    }
                }
            }
        }
    }

    public final void updateNextPickup(
            final ActiveTrip state
    ) {
        // Add subsequent pickup
        if (state == null) {
            if (nextPickupMarker != null) {
                nextPickupMarker.remove();
                nextPickupMarker = null;
            }
        } else {
            final RouteSegment next = state.getNextSegment();
            if (next != null) {
                final CircleOverlay marker = nextPickupMarker;
                // The marker is created once as a CircleOverlay keyed NEXT_PICKUP_LOCATION, and
                // later calls only move it to the new segment location.
                if (marker == null) {
                    nextPickupMarker =
                            new CircleOverlay("NEXT_PICKUP_LOCATION", next.location);
                    addOverlay(nextPickupMarker);
                } else {
                    marker.setGeometry(next.location);
                }
            }
        }
    }

    public final void addCurrentPoints(
            final LinkedList pts
    ) {
        // orderState must be non-null. The segment is looked up in details.waypoints by
        // getCurrentSegmentKey().
        final OrderDetails details = orderState.getOrderDetails();
        Square city = null;
        // Null details give no segment, so no points are added.
        final RouteSegment segment = details != null
                ? (RouteSegment) details.waypoints.get(orderState.getCurrentSegmentKey()) : null;
        if (segment != null) {
            final ArrayList items = new ArrayList();
            final Address2 address = segment.address;
            if (address != null) {
                // An explicit address area wins. Without an area and without shapes, a 400.0 by
                // 400.0 square is built around the address point, or around the segment location
                // when that point is null. With shapes but no area, no square is added, and a null
                // address adds only the location.
                final Square area = address.area;
                if (area != null) {
                    city = area;
                } else if (CollectionUtils.nullIfEmpty(address.shapes) == null) {
                    final Point2 ds =
                            segment.address.point;
                    city = LocationUtils.squareAround(
                            ds == null ? LocationUtils.toWaypoint(segment.location) : ds, 400.0, 400.0);
                }
                if (city != null) {
                    // A square contributes its south-west and north-east corners, which bound it,
                    // and the segment location is appended after them.
                    items.add(LocationUtils.southWest(city));
                    items.add(LocationUtils.northEast(city));
                }
            }
            final Location2 current = segment.location;
            if (current != null) {
                items.add(LocationUtils.toWaypoint(current));
            }
            pts.addAll(items);
        }
    }

    public final void rebuildStopMarkers() {
        ArrayList la;
        CircleOverlay overlay;
        // The final list is cleared in place after each old marker is removed from the map.
        final ArrayList markers = stopMarkers;
        int sz = markers.size();
        for (int i = 0; i < sz; i++) {
            la = markers;
            overlay = (CircleOverlay) la.get(i);
            overlay.remove();
        }
        markers.clear();
        final ArrayList points = orderState.getStops();
        // A null stop list ends the rebuild right after clearing, leaving no markers.
        if (points == null) {
            return;
        }
        int lc = points.size();
        final OrderState state = orderState.getState();
        // In STARTED only the first stop is drawn, so a STARTED trip with three stops and
        // pointIndex 0 gets a single PICKUP_CURRENT_LOCATION marker.
        if (state.equals(OrderState.STARTED)) {
            lc = 1;
        }
        for (int i = 0; i < lc; i++) {
            final Location2 point =
                    (Location2) points.get(i);
            if (point != null) {
                // Index 0 is the pickup, getStopCount() - 1 (not the list's size) is the final
                // drop-off, and the rest are middle drop-offs. Each gets a CURRENT variant when
                // its index equals pointIndex, but the pickup gets it only in STARTED. For
                // example, three stops with pointIndex 1 outside STARTED give PICKUP_LOCATION,
                // MIDDLE_DROPOFF_CURRENT_LOCATION and FINAL_DROPOFF_LOCATION.
                final boolean isCurrent = i == orderState.pointIndex;
                final String key;
                if (i == 0) {
                    final boolean isStarted =
                            orderState.getState()
                                    == OrderState.STARTED;
                    if (isCurrent
                            && isStarted) {
                        key = "PICKUP_CURRENT_LOCATION";
                    } else {
                        key = "PICKUP_LOCATION";
                    }
                } else if (i == orderState.getStopCount()
                        - 1) {
                    if (isCurrent) {
                        key = "FINAL_DROPOFF_CURRENT_LOCATION";
                    } else {
                        key = "FINAL_DROPOFF_LOCATION";
                    }
                } else {
                    if (isCurrent) {
                        key = "MIDDLE_DROPOFF_CURRENT_LOCATION";
                    }
                    else {
                        key = "MIDDLE_DROPOFF_LOCATION";
                    }
                }
                final CircleOverlay marker =
                        new MarkerOverlay(key, point);
                markers.add(marker);
                marker.setVisible(true);
                addOverlay(marker);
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
