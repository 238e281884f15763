package app.nav;

import app.core.util.AppInfo;

import app.navigation.Navigator;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.ui.anim.TransitionAnimations;
import app.ui.contract.VisibilityListener;
import app.ui.contract.ScreenTransition;

import app.util.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lanviren.taxi.android.R;
import com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;

import java.util.ArrayDeque;
import java.util.LinkedList;

public abstract class BaseActivityController implements Navigator, routing.Router, app.driver3.RouterHost {

    public static final PublishSubject log = PublishSubject.create();

    /**
     * Requests made while the back stack is empty, in the order they were made.
     */
    public final LinkedList<PendingNavigation> pendingNavigations = new LinkedList<>();
    public final ArrayDeque backStack = new ArrayDeque<>();

    public boolean started;
    public AppInfo callback;
    public VisibilityListener navigator;
    public Activity activity;

    public abstract void attach(Activity activity);

    /**
     * The listener is told whether any screen is on the back stack; nothing happens without one.
     */
    public final void notifyBackStackChanged() {
        if (navigator != null) {
            boolean hasBackStack = !backStack.isEmpty();
            navigator.setVisible(hasBackStack);
        }
    }

    public final void openAppSettings() {
        // An empty back stack means no screen to launch from, so the request is dropped here
        // rather than queued.
        if (!backStack.isEmpty()) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The settings screen opens for this app's own package; if it cannot be started, the
            // given message string is used.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            Utils.startActivitySafely(activity, intent, R.string.t_permissions_app_settings_not_found);
        }
    }

    public final void openGetInTouch(int i, ScreenTransition transition) {
        navigate(GetInTouchActivity.class, i, transition);
    }

    public final void openPaymentAccountDetails(int i) {
        navigate(PaymentAccountDetailsActivity.class, i, ScreenTransition.FROM_BOTTOM);
    }

    public final void navigate(Class cls, int i, ScreenTransition transition) {
        if (!backStack.isEmpty()) {
            Intent intent = new Intent(activity, cls);
            // The controller id travels as an extra so the opened screen can find its controller.
            intent.putExtra("controller_id", i);
            activity.startActivity(intent);
            // The system transition is left as is; any other kind overrides it with its enter and
            // exit animations.
            if (transition != ScreenTransition.DEFAULT_SYSTEM) {
                activity.overridePendingTransition(TransitionAnimations.enterAnimation(transition), TransitionAnimations.exitAnimation(transition));
            }
            return;
        }
        // No screen is shown yet, so the navigation is kept until one is
        PendingNavigation pending = new PendingNavigation(cls, i, transition);
        pendingNavigations.add(pending);
    }

    /** Leaves the current screen (the activity on top finishes); nothing without a shown screen. */
    public final void navigateBack() {
        if (!backStack.isEmpty() && activity != null) {
            activity.finish();
        }
    }

    /** Opens the system's location settings; dropped while no screen is shown. */
    public final void openLocationSettings() {
        if (!backStack.isEmpty() && activity != null) {
            Utils.startActivitySafely(activity, new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), R.string.t_permissions_app_settings_not_found);
        }
    }

    /**
     * The screens opened through show that are still open, by the controller id that their host
     * activity is started with (the launcher gets the id and passes it to navigate).
     */
    public final java.util.HashMap<Integer, Object> openScreens = new java.util.HashMap<>();
    private int lastScreenId;
    /** The screens opened through show whose page is not built yet (they count as shown over their caller). */
    public final java.util.Set<Object> opening = new java.util.HashSet<>();
    /** The caller each screen opened through show was opened over, while the caller waits for it. */
    public final java.util.HashMap<Object, Object> callers = new java.util.HashMap<>();
    /** The screen each controller id of show was given to, until its page is made (it may close before). */
    public final java.util.HashMap<Integer, Object> shown = new java.util.HashMap<>();

    /** Whether screen opened a screen over caller: it is the caller, or the caller is one of its parts. */
    public static boolean opener(Object screen, Object caller) {
        return caller != null && (caller == screen || screen instanceof app.support.CompositePresenter && ((app.support.CompositePresenter) screen).parts.contains(caller));
    }

    /**
     * Opens a screen over caller when subscribed: factory builds it, it is kept under a new
     * controller id, and launcher opens its host activity with that id. Once the screen closes the
     * Maybe gives the screen itself: a screen keeps its result in its own fields (set before it
     * completes, e.g. VerificationCodePresenter.verified, TimeInputPresenter.hours) and the
     * caller's mapper reads them (ValueExtractor 26, 27). Only a MessageFormatter tells when
     * it closes; the Maybe of any other screen never ends.
     */
    @Override
    public final io.reactivex.rxjava3.core.Maybe show(Object caller, java.util.function.Supplier factory, java.util.function.Consumer launcher) {
        return io.reactivex.rxjava3.core.Maybe.defer(() -> {
            Object screen = factory.get();
            Integer id = ++lastScreenId;
            openScreens.put(id, screen);
            opening.add(screen);
            callers.put(screen, caller);
            shown.put(id, screen);
            launcher.accept(id);
            if (screen instanceof app.signin.MessageFormatter) {
                // The screen's page goes once the screen closes (an offer answered, a time set).
                ((app.signin.MessageFormatter) screen).closing.subscribe(() -> finishPageOf(screen));
            }
            io.reactivex.rxjava3.core.Maybe closed = screen instanceof app.signin.MessageFormatter
                    ? ((app.signin.MessageFormatter) screen).closing.andThen(io.reactivex.rxjava3.core.Maybe.just(screen))
                    : io.reactivex.rxjava3.core.Maybe.never();
            return closed.doFinally(() -> {
                opening.remove(openScreens.remove(id));
                callers.remove(screen);
            });
        });
    }

    /** Finishes the page (a screen activity in the back stack) that shows screen; none: nothing. */
    private void finishPageOf(Object screen) {
        for (Object page : backStack.toArray()) {
            if (page instanceof app.screen.DriverContext && ((app.screen.DriverContext) page).getPresenter() == screen
                    && !((Activity) page).isFinishing()) {
                ((Activity) page).finish();
            }
        }
    }

    /** navigate under the name the sign-in flow (ActionConsumer) calls it by. */
    /** Opens a screen as navigate does (ActivityNavigator's name for it). */
    public final void open(Class cls, int i, ScreenTransition transition) {
        navigate(cls, i, transition);
    }

    public final void startScreen(Class cls, int i, ScreenTransition transition) {
        navigate(cls, i, transition);
    }

}
