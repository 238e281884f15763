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
import app.geo.SpanFactory;
import app.latlng.LatLngConverter;
import app.state.StateMapBuilder;
import logging.Logger;
import app.map2.MapFragmentBase;
import app.mapui.MapView;
import app.mapui.Visibility;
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
    
    public boolean scrolled;
    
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
        visibility = new ObservableValue(this, Visibility.INVISIBLE, new ValueUpdater(17));
        zoomEnabled = new ObservableValue(this, Boolean.FALSE, new ValueUpdater(18));
        scrollEnabled = new ObservableValue(this, Boolean.FALSE, new ValueUpdater(19));
        rotateEnabled = new ObservableValue(this, Boolean.TRUE, new ValueUpdater(20));
        zoomListeners = new EventSubject();
        moveListeners = new EventSubject();
        idleListeners = new EventSubject();
        clickListeners = new EventSubject();
        dragListeners = new EventSubject();
        cameraListener = new TaggedHolder(this, 11);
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
        scrolled    = false;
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
                Square prevSquare = currentView != null ? ((MapFragmentBase) currentView).movingCamera() : null;
                
                Square target;
                // A zero-width or zero-height current span gives nothing to keep, so the span is
                // derived from the square.
                if (prevSquare == null || prevSquare.span.width.doubleValue() == 0.0 || prevSquare.span.height.doubleValue() == 0.0) {
                    //- nothing to preserve, just go with a bound-based position
                    Span span = SpanFactory.spanOf(square);
                    target = new Square(square.center, span);
                } else if (
                    prevSquare.span.width < square.span.width || prevSquare.span.height < square.span.height
                ) {
                    //- too bad, we can't preserve a square which is larger than our possible range
                    target = square;
                } else if (!sizedSquare) {
                    // Unsized target: keep the current zoom and only recenter.
                    target = new Square(square.center, prevSquare.span);
                } else {
                    Span maxSpan = SpanFactory.spanOf(square);
                    // Sized target: shrink to the derived span only when the current span exceeds
                    // it in both dimensions.
                    if (
                        prevSquare.span.width.doubleValue() > maxSpan.width.doubleValue() &&
                        prevSquare.span.height.doubleValue() > maxSpan.height.doubleValue()
                    ) {
                        target = new Square(square.center, maxSpan);
                    } else {
                        target = new Square(square.center, prevSquare.span);
                    }
                }

                Logger locationLogger = LocationUtils.logger;
                boolean sameSquare;
                // Skip the camera call when the target matches the current view in center and
                // span, so no redundant move or callback fires.
                if (prevSquare != target) {
                    if (prevSquare != null && LocationUtils.samePoint(prevSquare.center, target.center)) {
                        Span prevSpan = prevSquare.span;
                        Span targetSpan = target.span;
                        if (prevSpan == targetSpan) {
                            sameSquare = true;
                        } else if (prevSpan != null && targetSpan != null
                                && LocationUtils.sameCoordinate(prevSpan.width, targetSpan.width)) {
                            sameSquare = LocationUtils.sameCoordinate(prevSpan.height, targetSpan.height);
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
                    boolean moveToPoint = square.span.width.doubleValue() == 0.0 || square.span.height.doubleValue() == 0.0;
                    if (animate) {
                        animating = true;
                        // Stored before starting so a cancel with restore can finish the move
                        // without animation.
                        pendingMove = new RideEventHandler(square, true, sizedSquare);
                        if (moveToPoint && !sizedSquare) {
                            Point2 point = target.center;
                            MapFragmentBase mapFragment = (MapFragmentBase) view;
                            if (point == null) {
                                throw new IllegalArgumentException("point");
                            }
                            // Animate only once the fragment's lifecycle state reaches 7 and
                            // animations are enabled; otherwise jump directly.
                            if (mapFragment.lifecycleState >= 7 && mapFragment.animationsEnabled) {
                                CameraUpdate move = CameraUpdateFactory.newLatLng(LatLngConverter.toLatLng(point));
                                // Mark the move as programmatic so camera callbacks do not treat
                                // it as a user gesture.
                                mapFragment.gestureMove = false;
                                mapFragment.programmaticMove = true;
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
                            if (mapFragment.lifecycleState >= 7 && mapFragment.animationsEnabled) {
                                CameraUpdate move = mapFragment.boundsUpdate(target);
                                mapFragment.gestureMove = false;
                                mapFragment.programmaticMove = true;
                                try {
                                    mapFragment.map.animateCamera(move, 1100, callback);
                                } catch (Exception ex) {
                                    mapLogger.warn("Exception during camera animation. Target square: " + target.toString(), ex);
                                    // fall back to moving to the center point only
                                    CameraUpdate pointMove = CameraUpdateFactory.newLatLng(LatLngConverter.toLatLng(target.center));
                                    try {
                                        mapFragment.map.animateCamera(pointMove, 1100, callback);
                                    } catch (Exception ex2) {
                                        mapLogger.warn("Exception during camera animation. Target point: " + target.center.toString(),
                                                ex2);
                                    }
                                }
                            } else {
                                mapFragment.moveCameraToBounds(target);
                            }
                        }

                    } else if (moveToPoint && !sizedSquare) {
                        ((MapFragmentBase) view).moveCameraToSquare(target.center);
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
            moveCamera((Square) delayed.square, delayed.animate, delayed.sizedSquare);
            queuedMove = null;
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
