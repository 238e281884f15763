/*
 * Tracks the activity in front and keeps a floating overlay window following it. Each time an
 * activity comes forward, attach sets up and starts the router screen it hosts, records it in the
 * back stack, replays queued navigations, publishes it on log, sets the keep-screen-on flag from
 * started, re-shows the pending dialog or clears dialogs, and logs orientation changes. It then
 * calls updateOverlay in mode 1, which only moves the layout listener of an overlay that is
 * already shown. Mode 0 creates, shows or removes the window according to overlayEnabled and the
 * back stack. Both modes share the overlay, its attached flag and its anchor.
 */
package app.overlay;

import app.analytics.Analytics;
import app.core.util.DialogParams;
import app.debug.DebugFlags;
import app.driver3.RouterHost;
import app.nav.BaseActivityController;
import app.nav.PendingNavigation;
import app.screen.ScreenComponents;
import app.screen.ScreenHost;
import app.slider.FloatingOverlay;
import app.slider.OverlayLayoutListener;
import app.slider.OverlayTouchListener;
import app.state.StateMachine;
import app.screen.DriverContext;
import app.signin.MessageFormatter;
import app.ui.util.ViewState;
import screen.ScreenView;
import androidx.core.view.ViewCompat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.Optional;
import java.util.WeakHashMap;

/**
 * Activity controller that also shows, moves or hides the floating overlay window for the visible activity.
 */
public final class OverlayActivityTracker extends BaseActivityController implements RouterHost {
    /**
     * Read only by mode 0 of updateOverlay, which shows the overlay only while this is true and
     * the back stack is non-empty.
     */
    public boolean overlayEnabled;
    public FloatingOverlay overlay;
    /**
     * Boxed so null means not yet asked; the first answer from Settings is cached and reused on
     * every later call.
     */
    public Boolean canDrawOverlays;
    /**
     * Starts at 0, which is neither ORIENTATION_PORTRAIT (1) nor ORIENTATION_LANDSCAPE (2), so the
     * first attach always counts as a change.
     */
    public int lastOrientation;
    /** The alert to show again on the next activity that comes forward; null when none is pending. */
    public DialogParams pendingDialog;

    @Override public final void attach(Activity activity) {
        this.activity = activity;
        // A screen the router opened (the activity's presenter, see AppGraph.ScreenTracking) takes
        // its parts and makes its view the first time its activity comes forward, from the
        // session's texts and formats and the activity's resources; it starts each time its
        // activity comes forward (and stops when the activity stops, ScreenTracking.onActivityStopped);
        // once it closes, its activity finishes.
        if (activity instanceof DriverContext && ((DriverContext) activity).getPresenter() instanceof MessageFormatter) {
            MessageFormatter screen = (MessageFormatter) ((DriverContext) activity).getPresenter();
            // Only runs while the activity has no screen model yet, so the subscription, injection
            // and view creation happen once per activity. Later attaches reuse that view.
            if (((DriverContext) activity).getScreenModel() == null) {
                // When the screen closes, its activity finishes.
                screen.closing.subscribe(activity::finish);
                screen.inject();
                ((DriverContext) activity).setScreenModel(screen.createView(new app.model.OrderInfo(screen.resources,
                        new app.resources.ResourceHolder(activity), null, app.threading.MainThreadSchedulers.mainDispatcher)));
                // A view made without createPresenter still shows the screen's dialogs (the offer's location dialog).
                Object view = ((DriverContext) activity).getScreenModel();
                // This is skipped when createView already set up a dialog manager.
                if (screen.dialogManager == null && view instanceof app.controller.BasePresenter) {
                    screen.createPresenter(() -> view);
                }
            }
            // A screen kept going under the screen it opened (AppGraph.ScreenTracking.onActivityStopped) is
            // started already, its view with it.
            if (!screen.started) {
                // The started check keeps a screen that stayed running under another screen from
                // being started twice.
                screen.start();
                // The view shows the screen while it is started (its subscriptions go as the screen stops).
                if (((DriverContext) activity).getScreenModel() instanceof app.controller.BasePresenter) {
                    ((app.controller.BasePresenter) ((DriverContext) activity).getScreenModel()).attach(screen);
                }
            }
            if (activity instanceof ScreenView) {
                // The screen's view is kept before its hook runs: hooks that don't call super still find it.
                if (screen instanceof app.driver.BaseScreen) ((app.driver.BaseScreen) screen).attachedView = activity;
                screen.onViewAttached((ScreenView) activity);
            }
        }

        // Read before the add, so the comparison below can see the change from empty to non-empty.
        boolean wasEmpty = backStack.isEmpty();
        // The contains check keeps each activity in the stack once, even when it comes forward
        // repeatedly.
        if (!backStack.contains(activity)) {
            backStack.add(activity);
        }

        // run pending navigations
        for (PendingNavigation pendingNavigation : pendingNavigations) {
            // Navigations queued while no activity was attached run now, against this activity.
            navigate(
                pendingNavigation.targetClass,
                pendingNavigation.requestCode,
                pendingNavigation.transition
            );
        }
        // Cleared after the loop, so each queued navigation runs only once.
        pendingNavigations.clear();

        // notify if now can or can't navigate back
        if (wasEmpty != backStack.isEmpty()) {
            // attach only adds to the stack, so this fires only when the first activity arrives.
            notifyBackStackChanged();
        }
        // Emits the new front activity to subscribers of log.
        log.onNext(Optional.of(activity));

        // set or clear the keep-screen-on flag
        if (started) {
            // While started, the screen stays on for every activity that comes forward; otherwise
            // the flag is removed from it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // show the pending dialog or dismiss open ones
        if (activity instanceof ScreenHost) {
            ScreenHost screen = (ScreenHost) activity;
            // pendingDialog is not cleared here, so every later ScreenHost attach shows it again
            // until the field is set to null.
            DialogParams dialog = pendingDialog;
            if (dialog != null) {
                screen.showDialog((String) dialog.title, (String) dialog.message,
                        (Runnable) dialog.positiveAction, (Runnable) dialog.negativeAction);
            } else {
                // With no pending dialog, any dialogs still open on this screen are dismissed.
                ScreenComponents components = (ScreenComponents) screen.components.getValue();
                components.dialogs.dismissAll();
            }
        }

        // log orientation changes
        int orientation = activity.getResources().getConfiguration().orientation;
        // Example: portrait to landscape stores 2 and logs the landscape event. A value that is
        // neither portrait nor landscape is stored without any logging.
        if (lastOrientation != orientation) {
            lastOrientation = orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                boolean debugEnabled = DebugFlags.enabled;
                Analytics.logEvent("Driver_OrientationSwitch_Portrait");
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                boolean debugEnabled = DebugFlags.enabled;
                Analytics.logEvent("Driver_OrientationSwitch_Landscape");
            }
        }

        // Mode 1 never shows or hides the window; it only re-anchors an overlay that is already
        // attached.
        updateOverlay(activity, 1);
    }

    // state 0 shows or hides the overlay, state 1 moves its layout listener to the activity's root view
    public final void updateOverlay(Activity activity, int mode) {
        if (canDrawOverlays == null) {
            // Asked once and cached, because both modes need it on every call.
            canDrawOverlays = Settings.canDrawOverlays(activity);
        }
        // Without the permission, neither mode does anything, so the window is never created.
        if (!canDrawOverlays) return;

        switch (StateMachine.ordinal(mode)) {
            case 0:
                // The hide path removes the window and detaches the listener from the old anchor.
                // The isAlive check matters because removing from a dead ViewTreeObserver throws
                // IllegalStateException.
                if (!overlayEnabled || backStack.isEmpty()) {
                    if (overlay != null && overlay.attached) {
                        overlay.windowManager.removeView(overlay.view);
                        View anchor = overlay.anchor;
                        OverlayLayoutListener observer = overlay.layoutListener;
                        ViewTreeObserver observer1 = anchor.getViewTreeObserver();
                        if (observer1.isAlive()) {
                            observer1.removeOnGlobalLayoutListener(observer);
                        }
                        // Clearing the anchor and the flag lets the next show re-add the window
                        // and re-anchor it.
                        overlay.anchor = null;
                        overlay.attached = false;
                    }
                } else {
                    // The overlay is built lazily on the first show and then reused, including
                    // after it has been hidden.
                    if (overlay == null) {
                        FloatingOverlay newOverlay = new FloatingOverlay();
                        // The start position is set as fractions of the anchor bounds, used when
                        // the window is added below.
                        newOverlay.xRatio = 0.8f;
                        newOverlay.yRatio = 0.55f;
                        newOverlay.layoutListener = new OverlayLayoutListener(newOverlay);
                        // TYPE_APPLICATION_OVERLAY is why the draw-over-apps permission is checked
                        // above. FLAG_NOT_FOCUSABLE leaves key input with the activity underneath.
                        WindowManager.LayoutParams params = newOverlay.params = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT
                        );
                        // Taken from the application context rather than the activity, since the
                        // same window stays up as activities change.
                        newOverlay.windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

                        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // Inflated with no parent because the window manager hosts the view.
                        View overlayView = layoutInflater.inflate(2131492940, null);
                        newOverlay.view = overlayView;

                        // setup shadow
                        float elevation = activity.getResources().getDimensionPixelSize(2131099763);
                        WeakHashMap viewMap = ViewState.viewMap;
                        ViewCompat.setElevation(overlayView, elevation);

                        // With TOP and LEFT gravity, params.x and params.y are offsets from the
                        // top-left corner.
                        params.gravity = Gravity.TOP | Gravity.LEFT;

                        newOverlay.margin = activity.getResources().getDimensionPixelSize(2131099762);
                        overlayView.setOnTouchListener(new OverlayTouchListener(newOverlay));
                        overlay = newOverlay;
                    }

                    OverlayLayoutListener observer = overlay.layoutListener;

                    // On the first show, the overlay anchors to this activity's root view and
                    // refreshes its bounds before the position is derived.
                    if (!overlay.attached) {
                        overlay.attached = true;

                        overlay.anchor = activity.findViewById(android.R.id.content).getRootView();
                        overlay.updatePosition();

                        // Example: bounds left 0, width 1000, top 100, height 2000 give x = 0 +
                        // 800 = 800 and y = 100 + 1100 = 1200. A result of 0 or less keeps the
                        // earlier params value.
                        int newX = overlay.bounds.left + ((int)(overlay.bounds.width() * overlay.xRatio));
                        int newY = overlay.bounds.top + ((int)(overlay.bounds.height() * overlay.yRatio));

                        WindowManager.LayoutParams params = overlay.params;
                        params.x = newX > 0 ? newX : params.x;
                        params.y = newY > 0 ? newY : params.y;

                        overlay.windowManager.addView(overlay.view, params);
                        // The listener goes on the new anchor so that layout changes in this
                        // activity reach the overlay.
                        overlay.anchor.getViewTreeObserver().addOnGlobalLayoutListener(observer);
                        return;
                    } else {
                        // When the overlay is already shown, only the listener moves from the
                        // previous activity's root to this one.
                        ViewTreeObserver observer1 = overlay.anchor.getViewTreeObserver();
                        if (observer1.isAlive()) {
                            observer1.removeOnGlobalLayoutListener(observer);
                        }

                        overlay.anchor = activity.findViewById(android.R.id.content).getRootView();

                        overlay.anchor.getViewTreeObserver().addOnGlobalLayoutListener(observer);

                        return;
                    }
                }
                break;
            case 1:
                // Mode 1 does nothing when the overlay is absent or detached, so attach alone
                // never makes the window appear.
                if (overlay != null) {
                    OverlayLayoutListener observer = overlay.layoutListener;

                    if (overlay.attached) {
                        // The alive check again avoids the exception that a dead observer throws
                        // on removal.
                        ViewTreeObserver observer1 = overlay.anchor.getViewTreeObserver();
                        if (observer1.isAlive()) {
                            observer1.removeOnGlobalLayoutListener(observer);
                        }
                        overlay.anchor = activity.findViewById(android.R.id.content).getRootView();
                        overlay.anchor.getViewTreeObserver().addOnGlobalLayoutListener(observer);
                        return;
                    }
                }
                break;
        }
    }
}
