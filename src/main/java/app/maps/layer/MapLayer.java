/*
 * Serves as the base for a map layer that drives a CameraZoomController. The constructor
 * subscribes to five presenter streams, creates the subclass listener through createLayer,
 * registers the my-location tag overlay, and restores the traffic setting stored under the
 * identifier plus "_traffic_enabled". The fields mode, indicatorEnabled, suspended and singleItem
 * are shared state. updatePresenterVisibility and updateSingleFlag push values derived from them
 * to the presenter whenever the mode or the point set changes. fitBounds merges the current points
 * and extra circles into one Square for moveCameraTo, while setMode and runWhenReady wait on a
 * PermissionRequester when one is set.
 */
package app.maps.layer;

import app.api.Circle;
import app.api.Point2;
import app.api.Identifier;
import app.api.Span;
import app.api.Square;
import app.core.util.BaseHandler;
import app.driver.flow.ActionConsumer;
import app.geo.LocationUtils;
import app.handlers.ResponseHandler;
import app.location.LocationTracker;
import app.logging.Permission;
import app.logging.PermissionRequester;
import app.location.MyLocationState;
import app.messaging2.MessageFactory;
import app.route.MarkerStyleMapper;
import app.screen.LayoutMetrics;
import app.map2.MapFragmentBase;
import app.storage.Credentials;
import app.tasks.AsyncAction;
import app.ui.overlay.CameraZoomController;
import app.state.StateMachine;
import app.zoom.ZoomFactory;
import logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public abstract class MapLayer
{
    /**
     * Holds the five constructor subscriptions; disposing it ends all of them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public MapFragmentBase mapView;
    public final LocationTracker preferences;
    public final CameraZoomController presenter;
    public final Consumer listener;
    public final LocationTag locationTag;
    public final RideEventHandler locationEngine;
    public boolean ready;
    /**
     * Mode 1 is the default: isModeSupported always accepts it, fitBounds never moves the camera
     * in it, and it never counts as a single item.
     */
    public int mode = 1;
    public boolean indicatorEnabled = true;
    public boolean singleItem;
    public boolean active;
    /**
     * While set in a mode other than 1, camera moves are not animated; it is cleared by resume and
     * by switching to any mode other than 1.
     */
    public boolean suspended;
    public PermissionRequester locationProvider;
    public Dispatcher dispatcher;
    public Runnable pendingAction;
    /**
     * The one-shot wait for a permission answer started by setMode; the next mode change closes it
     * first.
     */
    public LambdaObserver pendingSubscription;
    public LocationCallback locationSource;

    public MapLayer(final Credentials prefs, final Identifier locationTag)
    {
        Logger.forClass(this.getClass());
        this.locationTag = new LocationTag("MY_LOCATION");
        this.locationEngine = new RideEventHandler(1, false);
        this.presenter = new CameraZoomController(this.locationEngine, new ZoomFactory(26));
        // Pushes the initial visibility from the defaults (mode 1, indicator enabled) before any
        // subscription exists.
        this.updatePresenterVisibility();
        final DriverSession onMyLocationClicked = new DriverSession(this, 0);
        final io.reactivex.rxjava3.functions.Consumer errorHandler = Functions.ON_ERROR_MISSING;
        final Observable myLocationClicks = this.presenter.myLocationClicks;
        // ON_ERROR_MISSING means an error on these streams is not handled here but is reported to
        // RxJava's global error handler.
        final LambdaObserver disposable5 = new LambdaObserver(onMyLocationClicked, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        myLocationClicks.subscribe(disposable5);
        final DriverSession onTripProgress = new DriverSession(this, 1);
        final Observable tripProgress = this.presenter.tripProgress;
        final LambdaObserver disposable6 = new LambdaObserver(onTripProgress, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        tripProgress.subscribe(disposable6);
        final DriverSession onAirportConfig = new DriverSession(this, 2);
        final Observable airportConfig = this.presenter.airportConfig;
        final LambdaObserver disposable7 = new LambdaObserver(onAirportConfig, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        airportConfig.subscribe(disposable7);
        final DriverSession onFollowOptionsInvalidated = new DriverSession(this, 3);
        final Observable followOptionsInvalidated = this.presenter.followOptionsInvalidated;
        final LambdaObserver disposable8 = new LambdaObserver(onFollowOptionsInvalidated, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        followOptionsInvalidated.subscribe(disposable8);
        final DriverSession onTileLayer = new DriverSession(this, 4);
        final Observable tileLayerEvents = this.presenter.tileLayerEvents;
        final LambdaObserver disposable9 = new LambdaObserver(onTileLayer, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        tileLayerEvents.subscribe(disposable9);
        this.disposables.addAll(disposable5, disposable6, disposable7, disposable8, disposable9);
        // createLayer is abstract and runs inside this constructor, that is, before subclass field
        // initializers, so implementations must not rely on their own fields.
        this.listener = this.createLayer();
        // Runs only after listener is assigned, because addOverlay hands CircleOverlays to the
        // listener.
        this.addOverlay(this.locationTag);
        // The traffic setting is stored per identifier
        final LocationTracker tracker = new LocationTracker(0);
        tracker.store = prefs;
        String concat;
        // For an identifier whose string is "driver", the key becomes "driver_traffic_enabled"; a
        // null identifier gives no key, so nothing is read or saved.
        if (locationTag != null) {
            concat = String.valueOf(locationTag).concat("_traffic_enabled");
        }
        else {
            concat = null;
        }
        tracker.key = concat;
        if (prefs != null && concat != null) {
            // Boolean.parseBoolean is true only for "true" (ignoring case), so a missing or null
            // entry means traffic off.
            tracker.value = Boolean.parseBoolean(prefs.getString(concat));
        }
        this.preferences = tracker;
        final Boolean trafficEnabled = this.preferences.value;
        this.presenter.trafficState.b(trafficEnabled);
    }

    public MapLayer(final Credentials credentials, final Identifier identifier, final Dispatcher dispatcher) {
        this(credentials, identifier);
        this.dispatcher = dispatcher;
    }

    private void updatePresenterVisibility() {
        final boolean indicatorEnabled = this.indicatorEnabled;
        final int mode = this.mode;
        MyLocationState visibility;
        if (indicatorEnabled) {
            // StateMachine.ordinal(mode) 0, 1 and 2 map to OFF, ON and MULTI_ON, and any other
            // value maps to INVISIBLE; a disabled indicator is INVISIBLE in every mode.
            switch (StateMachine.ordinal(mode)) {
                case 0: {
                    visibility = MyLocationState.OFF;
                    break;
                }
                case 1: {
                    visibility = MyLocationState.ON;
                    break;
                }
                case 2: {
                    visibility = MyLocationState.MULTI_ON;
                    break;
                }
                default: {
                    visibility = MyLocationState.INVISIBLE;
                    break;
                }
            }
        }
        else {
            visibility = MyLocationState.INVISIBLE;
        }
        this.presenter.visibilityState.b(visibility);
    }

    public final void addOverlay(final MapOverlay mapOverlay) {
        final Consumer listener = this.listener;
        // Only circles reach the listener, but every overlay goes to the presenter.
        if (listener != null && mapOverlay instanceof CircleOverlay) {
            listener.accept((CircleOverlay) mapOverlay);
        }
        final CameraZoomController presenter = this.presenter;
        presenter.addOverlay(mapOverlay);
        // Replaces any earlier callback; CircleOverlay.remove invokes it once and then clears it.
        mapOverlay.removeCallback = new ActionConsumer(presenter, 5);
    }

    /** Shows (true) or hides the my-location indicator of this layer (hidden: INVISIBLE in any mode). */
    public final void setActive(final boolean active) {
        this.active = active;
        this.indicatorEnabled = active;
        updatePresenterVisibility();
    }

    public abstract MarkerStyleMapper createLayer();

    public abstract void onRefresh();

    public boolean isModeSupported(final int mode) {
        // Mode 1 is always allowed; any other mode needs a locationProvider that can currently
        // request.
        return mode == 1 || (this.locationProvider != null && this.locationProvider.canRequest());
    }

    public void onVisibilityChanged(final boolean visible) {
    }

    public final void setMode(final int mode) {
        if (this.mode != mode) {
            // Any earlier permission wait is closed before the new mode is judged, so only the
            // latest request can switch modes.
            BaseHandler.closeQuietly(this.pendingSubscription);
            if (this.isModeSupported(mode)) {
                this.mode = mode;
                if (mode != 1) {
                    this.suspended = false;
                }
                // Subclasses see the new mode before the presenter's visibility and single-item
                // state are recomputed from it.
                this.onModeChanged();
                this.updatePresenterVisibility();
                this.updateSingleFlag();
            }
            else if (this.locationProvider != null) {
                // Switch the mode once the location permission request has an answer
                final PublishSubject permissionEvents = this.locationProvider.resultSubject;
                final MessageFactory messageFactory = new MessageFactory(16);
                // take(1) completes after the first event that passes the filter, so a single
                // answer triggers the ResponseHandler.
                final Observable result = permissionEvents.filter(messageFactory).take(1);
                final LambdaObserver pendingSubscription = new LambdaObserver(new ResponseHandler(mode, 2, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                result.subscribe(pendingSubscription);
                this.pendingSubscription = pendingSubscription;
            }
        }
    }

    public void onModeChanged() {
    }

    public final void setTrafficEnabled(final boolean enabled) {
        // The presenter always gets the value; storage is written only when it changed and both a
        // store and a key exist.
        this.presenter.trafficState.b(enabled);
        final LocationTracker preferences = this.preferences;
        if (preferences.value != enabled) {
            preferences.value = enabled;
            final Credentials store = (Credentials) preferences.store;
            if (store != null) {
                final String key = (String) preferences.key;
                if (key != null) {
                    store.putString(key, Boolean.toString(enabled));
                }
            }
        }
    }

    /**
     * By default there are no extra circles; fitBounds reads elements as Circle and skips nulls.
     */
    public List getExtraPoints() {
        return Collections.emptyList();
    }

    public void onStateChanged(final boolean active, final boolean animate) {
    }

    public Collection getCurrentPoints() {
        final Point2 waypoint = this.locationTag.waypoint;
        // At most one point: the my-location waypoint, once known.
        return (waypoint == null) ? Collections.emptyList() : Collections.singleton(waypoint);
    }

    public final void moveCameraTo(final Square square, final boolean exact, boolean animate) {
        // A suspended layer outside mode 1 jumps instead of animating.
        if (this.mode != 1 && this.suspended) {
            animate = false;
        }
        final CameraZoomController presenter = this.presenter;
        if (square != null) {
            Square target;
            // A non-exact move keeps the square's point but replaces its span with
            // LayoutMetrics.spanOf(square); a null square moves nothing.
            if (!exact) {
                target = new Square(square.point, LayoutMetrics.spanOf(square));
            }
            else {
                target = square;
            }
            presenter.moveCamera(target, true, animate);
        }
    }

    public void resume() {
        this.suspended = false;
        // Since suspended has just been cleared, a mode other than 1 gets an animated, non-exact
        // fit to full circle extents.
        this.fitBounds(true, false);
    }

    public final void fitBounds(final boolean useCircleBounds, final boolean exact) {
        // The single-item flag is refreshed even in mode 1, where the method then returns without
        // moving the camera.
        this.updateSingleFlag();
        if (this.mode == 1) {
            return;
        }
        final boolean animate = !this.suspended;
        final Collection currentPoints = this.getCurrentPoints();
        final Collection extraPoints = this.getExtraPoints();
        Square bounds;
        // Without circle bounds, each extra circle contributes only its centre, so its radius is
        // ignored.
        if (!extraPoints.isEmpty() && !useCircleBounds) {
            // Fit the centres of the extra circles together with the current points
            final ArrayList list = new ArrayList(currentPoints.size() + extraPoints.size());
            list.addAll(currentPoints);
            final Iterator iterator = extraPoints.iterator();
            while (iterator.hasNext()) {
                final Circle circle = (Circle)iterator.next();
                if (circle != null) {
                    list.add(new Point2(circle.latitude, circle.longitude));
                }
            }
            bounds = LocationUtils.boundsOf(list);
        }
        else {
            final Square currentBounds = LocationUtils.boundsOf(currentPoints);
            double minLatitude = 0.0;
            double maxLatitude = 0.0;
            double maxLongitude = 0.0;
            boolean first = true;
            double minLongitude = 0.0;
            // Bounding box around the full extent of every extra circle
            if (!extraPoints.isEmpty()) {
                final Iterator iterator2 = extraPoints.iterator();
                while (iterator2.hasNext()) {
                    final Circle circle2 = (Circle)iterator2.next();
                    if (circle2 != null) {
                        final Point2 centre = new Point2(circle2.latitude, circle2.longitude);
                        // The same radius is passed for both directions, giving a square around
                        // the circle.
                        final double radius = circle2.radius.floatValue();
                        final Square circleSquare = LocationUtils.squareAround(centre, radius, radius);
                        final Point2 northEast = LocationUtils.northEast(circleSquare);
                        final Point2 southWest = LocationUtils.southWest(circleSquare);
                        // The first non-null circle seeds the extremes, so the 0.0 starting values
                        // never take part in min or max.
                        if (first) {
                            first = false;
                            minLatitude = southWest.latitude;
                            minLongitude = southWest.longitude;
                            maxLatitude = northEast.latitude;
                            maxLongitude = northEast.longitude;
                        }
                        else {
                            minLatitude = Math.min(minLatitude, southWest.latitude.doubleValue());
                            minLongitude = Math.min(minLongitude, southWest.longitude.doubleValue());
                            maxLatitude = Math.max(maxLatitude, northEast.latitude.doubleValue());
                            maxLongitude = Math.max(maxLongitude, northEast.longitude.doubleValue());
                        }
                    }
                }
            }
            Square circleBounds;
            // If first is still true, no non-null circle was seen and only the current points'
            // bounds go to the union.
            if (first) {
                circleBounds = null;
            }
            else {
                // For circle squares covering latitude 10 to 12 and longitude 20 to 26, the span
                // is (2, 6) and half of it, (1, 3), is passed with the south-west corner (10, 20).
                final Span span = new Span(maxLatitude - minLatitude, maxLongitude - minLongitude);
                final Point2 middle = LocationUtils.offset(minLatitude, minLongitude, (maxLatitude - minLatitude) / 2.0, (maxLongitude - minLongitude) / 2.0);
                circleBounds = new Square(middle, span);
            }
            bounds = LocationUtils.union(circleBounds, currentBounds);
        }
        Square target;
        if (bounds == null) {
            target = null;
        }
        else {
            target = bounds;
        }
        // A null target makes moveCameraTo do nothing.
        this.moveCameraTo(target, exact, animate);
    }

    public final void updateSingleFlag() {
        // Counts every extra entry, nulls included; for example, in a mode other than 1, one
        // waypoint and no extras gives n = 1 and singleItem true.
        final int n = this.getCurrentPoints().size() + this.getExtraPoints().size();
        final int mode = this.mode;
        boolean singleItem = false;
        if (mode != 1 && n == 1) {
            singleItem = true;
        }
        // The presenter is notified only on a change.
        if (this.singleItem != singleItem) {
            this.presenter.singleItemState.b(this.singleItem = singleItem);
        }
    }

    public final void runWhenReady(final Runnable runnable) {
        // Without a provider, the runnable runs at once on the calling thread.
        if (this.locationProvider == null) {
            runnable.run();
            return;
        }
        // When no request is possible and a dispatcher exists, the runnable is handed over as an
        // AsyncAction; with no dispatcher, requestPermission is called even so.
        if (!this.locationProvider.canRequest() && this.dispatcher != null) {
            this.dispatcher.dispatch(new AsyncAction(12, this, runnable));
        }
        else {
            this.locationProvider.requestPermission(Permission.LOCATION, runnable, null, this.pendingAction);
        }
    }

    public final void attachSource(final LocationListener locationListener) {
        if (this.locationSource != null) {
            // The callback given to the previous source is flagged cancelled before it is replaced
            // or dropped.
            this.locationSource.cancelled = true;
        }
        if (locationListener == null) {
            this.locationSource = null;
            if (this.mapView != null && this.mapView != null) {
                // A null listener also detaches the location engine from the current map view and
                // forgets that view.
                this.locationEngine.detach(this.mapView);
            }
            this.mapView = null;
        }
        else {
            // Each source gets a fresh callback, so the one flagged cancelled stays distinct from
            // the live one.
            locationListener.setLocationCallback(this.locationSource = new LocationCallback(this));
        }
    }
}
