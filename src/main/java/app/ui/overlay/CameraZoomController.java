package app.ui.overlay;

import app.screens.BasePresenter;
import app.screens.ValueUpdater;
import app.screens.ObservableValue;

import app.api.Span;
import app.api.Square;
import app.api.Point2;

import app.core.util.TaggedHolder;
import java.util.function.Function;
import app.events.EventSubject;
import app.screen.LayoutMetrics;
import app.latlng.LatLngConverter;
import app.state.StateMapBuilder;
import logging.Logger;
import app.map2.MapFragmentBase;
import app.mapui.MapView;
import app.location.MyLocationState;
import app.geo.LocationUtils;

import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Presenter that moves the map camera to a Square, queuing the move while no view is bound or
 * while busy, and tracking one in-flight animation.
 */
public final class CameraZoomController extends BasePresenter {
    
    /**
     * Camera zoom read on bind; -1 when the map reports no camera position.
     */
    public Float zoomLevel;
    
    /**
     * While true, moveCamera only stores the request in queuedMove and flushQueuedMove does
     * nothing.
     */
    public boolean busy;
    
    public boolean zoomPending;
    
    public boolean zoomSuppressed;
    
    /**
     * True when the camera is animating its position.
     */
    public boolean animating;
    /**
     * Latest move requested while no view was bound or while busy; replayed by flushQueuedMove and
     * dropped by cancelAnimation.
     */
    public RideEventHandler queuedMove;
    /**
     * Request behind the running animation; replayed without animation when the animation is
     * cancelled with restore.
     */
    public RideEventHandler pendingMove;
    
    public CameraZoomController(StateMapBuilder cp, Function screenScheduler) {
        super(cp, screenScheduler);
        visibility = new ObservableValue(this, MyLocationState.INVISIBLE, new ValueUpdater(17));
        zoomEnabled = new ObservableValue(this, Boolean.FALSE, new ValueUpdater(18));
        scrollEnabled = new ObservableValue(this, Boolean.FALSE, new ValueUpdater(19));
        rotateEnabled = new ObservableValue(this, Boolean.TRUE, new ValueUpdater(20));
        zoomListeners = new EventSubject();
        moveListeners = new EventSubject();
        idleListeners = new EventSubject();
        clickListeners = new EventSubject();
        dragListeners = new EventSubject();
        cameraListener = new TaggedHolder(this, 11);
        visibilityState = visibility;
        myLocationClicks = clickListeners.subject;
        followOptionsInvalidated = dragListeners.subject;
    }

    // What a map layer (app.maps.layer.MapLayer) reads and sets on its camera presenter.

    /** The my-location indicator's state (an app.location.MyLocationState): the visibility value under the layer's name. */
    public final ObservableValue visibilityState;
    /** Traffic shown on the bound map. */
    public final ObservableValue trafficState = new ObservableValue(this, Boolean.FALSE,
            (v, on) -> ((MapFragmentBase) v).map.setTrafficEnabled(Boolean.TRUE.equals(on)));
    /**
     * Whether the layer shows exactly one item. No file shows what the map view does with it, so it is
     * only held here (binding it changes nothing on the view).
     */
    public final ObservableValue singleItemState = new ObservableValue(this, Boolean.FALSE, (v, single) -> { });
    /** Taps on the map's my-location button (the map fragment sends them as clicks). */
    public final io.reactivex.rxjava3.core.Observable myLocationClicks;
    /** The map's padding changed (drag listeners), so the layer's fit of its points is no longer right. */
    public final io.reactivex.rxjava3.core.Observable followOptionsInvalidated;
    /** Events after which the layer redraws: the active trip's progress, the airport zone settings, the tile layer's updates (fed by whoever has them). */
    public final EventSubject tripProgressEvents = new EventSubject();
    public final EventSubject airportConfigEvents = new EventSubject();
    public final EventSubject tileLayerUpdates = new EventSubject();
    public final io.reactivex.rxjava3.core.Observable tripProgress = tripProgressEvents.subject;
    public final io.reactivex.rxjava3.core.Observable airportConfig = airportConfigEvents.subject;
    public final io.reactivex.rxjava3.core.Observable tileLayerEvents = tileLayerUpdates.subject;
    /**
     * The overlays drawn on the map (addOverlay): each gets the bound map on bind (onAdded) and loses it on unbind
     * (onRemoved); one added while a map is bound gets it at once. An overlay's removal (ActionConsumer kind 5)
     * takes it out of this set.
     */
    public final java.util.LinkedHashSet<Object> overlays = new java.util.LinkedHashSet<>();
    /** The bound map view (view), under the name the map fragment reads it by; null while none is bound. */
    public Object owner;

    public final void addOverlay(app.maps.layer.MapOverlay overlay) {
        if (overlays.add(overlay) && view != null) {
            overlay.onAdded(view);
        }
    }

    /** flushQueuedMove, under the name the map fragment calls it by once the camera settles. */
    public final void applyQueuedMove() {
        flushQueuedMove();
    }
    
    // UI
    
    public final ObservableValue visibility;
    public final ObservableValue zoomEnabled;
    public final ObservableValue scrollEnabled;
    public final ObservableValue rotateEnabled;
    
    // Listeners
    
    public final EventSubject zoomListeners;
    public final EventSubject moveListeners;
    public final EventSubject idleListeners;
    public final EventSubject clickListeners;
    public final EventSubject dragListeners;
    
    public final Logger logger = Logger.forClass(CameraZoomController.class);
    
    @Override
    public final void onBind(Object _view) {
        MapView view = (MapView) _view;
        super.onBind(view);
        
        // Reset all per-view state so nothing from a previous binding survives a rebind.
        zoomLevel = null;
        busy      = false;
        zoomPending = false;
        zoomSuppressed = false;
        animating   = false;
        MapFragmentBase mapFragment = (MapFragmentBase) view;
        // Hand the fragment this presenter's holder so its camera callbacks reach this controller.
        mapFragment.presenterHolder = cameraListener;
        CameraPosition position = mapFragment.map.getCameraPosition();
        float zoom;
        if (position != null) {
            zoom = position.zoom;
        } else {
            mapFragment.logger.log(new IllegalStateException("getCameraPosition is null on getting zoom level."));
            zoom = -1.0F;
        }
        zoomLevel = zoom;
        owner = view;
        for (Object overlay : new java.util.ArrayList<>(overlays)) {
            ((app.screens.ListenerContract) overlay).onAdded(view);
        }
        // Replay a move requested before the view existed; runs last so the zoom level is already
        // set.
        flushQueuedMove();
    }
    
    @Override
    public final void onUnbind(Object _view) {
        MapView view = (MapView) _view;
        super.onUnbind(view);
        // Cancel with restore so the camera jumps to the pending target instead of stopping
        // mid-animation.
        cancelAnimation(true);
        ((MapFragmentBase) view).presenterHolder = null;
        for (Object overlay : new java.util.ArrayList<>(overlays)) {
            ((app.screens.ListenerContract) overlay).onRemoved(view);
        }
        owner = null;
    }
    
    public final TaggedHolder cameraListener;

    /**
     * @param square containing the point to move to and the zoom level
     * @param animate whether the camera move is animated
     */
    public final void moveCamera(Square square, final boolean animate, final boolean sizedSquare) {
        MapView view = (MapView) this.view;
        if (view == null) {
            queuedMove = new RideEventHandler(square, /* filler */ false, sizedSquare);
            return;
        }
        
        RideEventHandler currentEvent = new RideEventHandler(square, animate, sizedSquare);
        
        if (!busy) {
            
            RideEventHandler pending = pendingMove;
            // An animated, unsized move that arrives while a sized square is animating falls
            // through to the queue instead of interrupting it.
            if (pending == null ||
                    !animating ||
                    !animate ||
                    !pending.sizedSquare ||
                    sizedSquare
            ) {
                //-- stop animation and move camera to pending
                cancelAnimation(false);
                MapView currentView = (MapView) this.view;
                Square prevSquare = currentView != null ? ((MapFragmentBase) currentView).getFocusSquare() : null;
                
                Square target;
                // A zero-width or zero-height current span gives nothing to keep, so the span is
                // derived from the square.
                if (prevSquare == null || prevSquare.span.longitude.doubleValue() == 0.0 || prevSquare.span.latitude.doubleValue() == 0.0) {
                    //- nothing to preserve, just go with a bound-based position
                    Span span = LayoutMetrics.spanOf(square);
                    target = new Square(square.point, span);
                } else if (
                    prevSquare.span.longitude < square.span.longitude || prevSquare.span.latitude < square.span.latitude
                ) {
                    //- too bad, we can't preserve a square which is larger than our possible range
                    target = square;
                } else if (!sizedSquare) {
                    // Unsized target: keep the current zoom and only recenter.
                    target = new Square(square.point, prevSquare.span);
                } else {
                    Span maxSpan = LayoutMetrics.spanOf(square);
                    // Sized target: shrink to the derived span only when the current span exceeds
                    // it in both dimensions.
                    if (
                        prevSquare.span.longitude.doubleValue() > maxSpan.longitude.doubleValue() &&
                        prevSquare.span.latitude.doubleValue() > maxSpan.latitude.doubleValue()
                    ) {
                        target = new Square(square.point, maxSpan);
                    } else {
                        target = new Square(square.point, prevSquare.span);
                    }
                }

                Logger locationLogger = LocationUtils.logger;
                boolean sameSquare;
                // Skip the camera call when the target matches the current view in center and
                // span, so no redundant move or callback fires.
                if (prevSquare != target) {
                    if (prevSquare != null && LocationUtils.samePoint(prevSquare.point, target.point)) {
                        Span prevSpan = prevSquare.span;
                        Span targetSpan = target.span;
                        if (prevSpan == targetSpan) {
                            sameSquare = true;
                        } else if (prevSpan != null && targetSpan != null
                                && LocationUtils.sameCoordinate(prevSpan.longitude, targetSpan.longitude)) {
                            sameSquare = LocationUtils.sameCoordinate(prevSpan.latitude, targetSpan.latitude);
                        } else {
                            sameSquare = false;
                        }
                    } else {
                        sameSquare = false;
                    }
                } else {
                    sameSquare = true;
                }

                if (!sameSquare) {
                    // A zero dimension means the request is a point, which is moved to by center
                    // rather than by bounds.
                    boolean moveToPoint = square.span.longitude.doubleValue() == 0.0 || square.span.latitude.doubleValue() == 0.0;
                    if (animate) {
                        animating = true;
                        // Stored before starting so a cancel with restore can finish the move
                        // without animation.
                        pendingMove = new RideEventHandler(square, true, sizedSquare);
                        if (moveToPoint && !sizedSquare) {
                            Point2 point = target.point;
                            MapFragmentBase mapFragment = (MapFragmentBase) view;
                            if (point == null) {
                                throw new IllegalArgumentException("point");
                            }
                            // Animate only once the fragment's lifecycle state reaches 7 and
                            // animations are enabled; otherwise jump directly.
                            if (mapFragment.isResumed() && mapFragment.animationsEnabled) {
                                CameraUpdate move = CameraUpdateFactory.newLatLng(LatLngConverter.toLatLng(point));
                                // Mark the move as programmatic so camera callbacks do not treat
                                // it as a user gesture.
                                mapFragment.userGesture = false;
                                mapFragment.movingCamera = true;
                                try {
                                    mapFragment.map.animateCamera(move, 1100, mapFragment.cameraCallback);
                                } catch (Exception ex) {
                                    mapFragment.logger.warn("Exception during camera animation. Target point: " + point.toString(), ex);
                                }
                            } else {
                                mapFragment.moveCameraToSquare(point);
                            }
                        } else {
                            // -- update map to the bounds
                            MapFragmentBase mapFragment = (MapFragmentBase) view;
                            Logger mapLogger = mapFragment.logger;
                            GoogleMap.CancelableCallback callback = mapFragment.cameraCallback;
                            if (mapFragment.isResumed() && mapFragment.animationsEnabled) {
                                CameraUpdate move = mapFragment.boundsUpdate(target);
                                mapFragment.userGesture = false;
                                mapFragment.movingCamera = true;
                                try {
                                    mapFragment.map.animateCamera(move, 1100, callback);
                                } catch (Exception ex) {
                                    mapLogger.warn("Exception during camera animation. Target square: " + target.toString(), ex);
                                    // fall back to moving to the center point only
                                    CameraUpdate pointMove = CameraUpdateFactory.newLatLng(LatLngConverter.toLatLng(target.point));
                                    try {
                                        mapFragment.map.animateCamera(pointMove, 1100, callback);
                                    } catch (Exception ex2) {
                                        mapLogger.warn("Exception during camera animation. Target point: " + target.point.toString(),
                                                ex2);
                                    }
                                }
                            } else {
                                mapFragment.moveCameraToBounds(target);
                            }
                        }

                    } else if (moveToPoint && !sizedSquare) {
                        ((MapFragmentBase) view).moveCameraToSquare(target.point);
                        // Returns like the other branches; queuedMove is left unchanged.
                        return;
                    } else {
                        //-- update map to the bounds
                        ((MapFragmentBase) view).moveCameraToBounds(target);
                    }
                }
                return;
            }
        }
        // Reached when busy or when the current animation is kept; the newest request replaces any
        // older queued one.
        queuedMove = currentEvent;
    }
    
    /**
     * Replays and clears the queued move unless busy; moveCamera may queue it again.
     */
    public final void flushQueuedMove() {
        RideEventHandler delayed = queuedMove;
        if (
            delayed != null && !busy
        ) {
            queuedMove = null;
            moveCamera((Square) delayed.square, delayed.animate, delayed.sizedSquare);
        }
    }
    
    /**
     * Stops a running animation and clears the queue; the map rethrows a RemoteException as
     * RuntimeRemoteException.
     */
    public final void cancelAnimation(boolean restore) {
        if (animating) {
            MapView view = (MapView) this.view;
            if (view != null) {
                GoogleMap mapHandle = ((MapFragmentBase) view).map;
                mapHandle.stopAnimation();
            }
            queuedMove = null;
            animating = false;
            
            if (restore) {
                RideEventHandler pendingMove = this.pendingMove;
                if (pendingMove != null) {
                    // Replay unanimated so the camera lands on the target without starting a new
                    // animation.
                    moveCamera((Square) pendingMove.square, /* filler */ false, pendingMove.sizedSquare);
                    this.pendingMove = null;
                }
            }
        }
    }
}
