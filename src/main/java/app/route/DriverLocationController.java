package app.route;

import app.listener.Listener;

import app.driver.DriverStateHandler;
import app.driver.ControllerTask;

import app.logging.PermissionRequester;

import app.api.Location2;
import app.api.Identifier;

import app.maps.layer.MapLayer;
import app.maps.layer.MarkerOverlay;

import app.geo.LocationUtils;

import app.state.StateMachine;

import app.client.ClientStore;
import app.storage.Credentials;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Driver's location processing.
 */
public final class DriverLocationController extends MapLayer {

    public Location2 driverLocation;

    public long lastUpdateMillis;

    public final HashMap markersByKey = new HashMap();

    public final ClientStore owner;

    public final MarkerOverlay workingRadius =
            new MarkerOverlay("DRIVER_LOCATION_WORKING_RADIUS");

    public boolean isVisible;

    /**
     * As the main map's location layer: destroyed once its screen stopped for good (nothing is
     * drawn after it), trafficDisposable the traffic layer's running work (released with it).
     */
    public boolean destroyed;
    public io.reactivex.rxjava3.disposables.Disposable trafficDisposable;

    /** Puts an overlay (a driver's marker, the heatmap) on the layer (addOverlay). */
    public final void addMarker(final app.maps.layer.MapOverlay overlay) {
        addOverlay(overlay);
    }

    public DriverLocationController(
            final ClientStore container,
            final Credentials user,
            final Identifier selfId,
            final PermissionRequester permission,
            final ControllerTask positionAction,
            final DriverStateHandler callback
    ) {
        super(user, selfId, callback);
        owner = container;
        // Only the working-radius overlay is registered; markersByKey is kept apart from the
        // layer.
        addOverlay(workingRadius);
        locationProvider = permission;
        pendingAction = positionAction;

        // Starts in mode 2; resetModeAndResume returns to 2 as well.
        setMode(2);
    }

    /**
     * Resets the mode to 2, then resumes.
     */
    public static void resetModeAndResume(final DriverLocationController controller) {
        controller.setMode(2);
        controller.superResume();
    }

    @Override
    public final MarkerStyleMapper createLayer() {
        return new MarkerStyleMapper();
    }

    @Override
    public final Collection getCurrentPoints() {
        final LinkedList points = new LinkedList();
        // Ordinals 1 and 2 both fit only the driver's own location; other modes give no points.
        switch (StateMachine.ordinal(mode)) {
            case 1:
            case 2: {
                // Driver's own location
                final Location2 myLocation = driverLocation;
                if (myLocation != null) {
                    points.add(LocationUtils.toWaypoint(myLocation));
                }
            }
        }
        return points;
    }

    @Override
    public final void onRefresh() {
        fitBounds(false, true);
    }

    @Override
    public final void resume() {
        runWhenReady(
                new Listener(this, 21)
        );
    }

    public final void refreshMarker() {
        // Location marker
        final Location2 loc = driverLocation;
        if (loc != null) {
            // Set (new) position
            // The radius comes from bearing and the stroke from accuracy.
            workingRadius.setRadius(loc.bearing);
            workingRadius.setStrokeWidth(driverLocation.accuracy);
            workingRadius.setGeometry(driverLocation);

            workingRadius.setVisible(true);
        } else {
            // A missing location hides the radius rather than keeping a stale position.
            workingRadius.setVisible(false);
        }
    }

    /** fitBounds under the name the location consumer calls it by: the map follows the driver's fix. */
    public final void refresh(final boolean useCircleBounds, final boolean exact) {
        fitBounds(useCircleBounds, exact);
    }

    private void superResume() {
        super.resume();
    }
}
