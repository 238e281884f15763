/*
 * Runs one of many small deferred jobs chosen by the integer type, each acting on the object held
 * in target, so one Runnable class can be posted to handlers, views and threads for unrelated
 * work. The constructors set type and target, and run() casts target to the class its case
 * expects, so a mismatched pair fails with a ClassCastException only when the job runs. Several
 * cases repost themselves or another runnable on a handler, every second, minute or hour, forming
 * a repeating chain that ends only when their own condition stops the repost. Any type outside 0
 * to 28 runs the default branch, which treats target as a StaggeredGridLayoutManager.
 */
package app.dispatch;

import app.tracking.LocationResender;

import B0.z_2;

import logging.Logger;

import C1.d_2;

import app.driver.TaximeterControl;

import I1.e_2;

import app.prefs.PreferenceStore;

import Kh.p_2;
import Kh.t_2;

import N6.i_2;

import app.trip.ActiveTrip;

import P6.h_2;
import P6.r_2;

import app.messages.Taximeter;

import app.ui.FloatingPanelController;

import app.map.TaximeterCounterUpdater;
import app.map.TaximeterListeners;

import app.api.Location2;

import Y4.F1_2;
import Y4.H0_2;
import Y4.H1_2;
import Y4.I_2;
import Y4.L1_2;
import Y4.P1_2;
import Y4.W_2;
import Y4.a1_2;
import Y4.b0_2;
import Y4.d0_2;
import Y4.g0_2;
import Y4.h0_2;
import Y4.i1_2;
import Y4.j_2;
import Y4.n1_2;
import Y4.q0_2;
import Y4.q1;
import Y4.r0_2;
import Y4.r1_2;
import Y4.t1_2;
import Y4.w1_2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.O_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.api.internal.G_2;
import com.google.android.gms.common.api.internal.u_2;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.WeakHashMap;

import kotlin.collections.x_2;

import n4.D_2;

import v1.H_2;
import v1.L_2;

import app.state.StateMachine;

import app.nav.BaseActivityController;
import app.banner.BannerAction;
import app.banner.BannerUpdater;
import app.host.BannerHost;
import app.content.BannerTexts;
import app.bubble.ClearedNotificationsTracker;
import app.logging.levels.LogLevel;
import app.support.LoggerHolder;
import app.json.JsonMap;
import dns.client.DnsFilterPredicate;
import app.navigation.Navigator;
import app.client.ClientStore;
import app.queue.LocationTaskQueue;
import app.location.LocationUtils;

/**
 * The type is fixed at construction while target stays mutable and unchecked, so keeping the two
 * consistent is left to whoever builds the runnable.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch taken in run(); being final, one instance always performs the same job.
     */
    public final int type;
    /**
     * Receiver of the job; public and not final, so it can be assigned after construction, which
     * the int-only constructor relies on.
     */
    public Object target;

    /**
     * Leaves target null, so run() throws a NullPointerException at its first access through
     * target unless target is assigned before the runnable is posted.
     */
    public TaskRunnable(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean fromMouse = false;
        switch (this.type) {
            case 0:
                // Adds the time passed since the last location to the copied taximeters, once per second.
                TaximeterTracker taximeterTracker = (TaximeterTracker) this.target;
                // Each trip's stored taximeter is copied afresh on every run, and the elapsed time
                // is added to that copy rather than to the map entry, which this case never
                // changes.
                Iterator it = taximeterTracker.trips.iterator();
                while (it.hasNext()) {
                    ActiveTrip activeTrip = (ActiveTrip) it.next();
                    Taximeter taximeter = (Taximeter) taximeterTracker.taximeters.get(activeTrip);
                    if (taximeter != null) {
                        Taximeter taximeterCopy = taximeter.copy();
                        long finishTimestamp = taximeterTracker.timeSource.now();
                        Optional listener = TaximeterListeners.listenerFor(taximeterCopy);
                        Location2 lastLocation = taximeterCopy.lastLocation;
                        // Time counts from the last location, or from suspendedUntil when there is
                        // none; e.g. last location at 10000 and now 13000 gives elapsed 3000 on
                        // top of the stored values, so repeated runs do not add the same time
                        // twice.
                        long elapsed = finishTimestamp - (lastLocation != null ? lastLocation.time.longValue() : taximeterCopy.suspendedUntil);
                        // A clock earlier than the reference time is only logged at debug level;
                        // the copy is still published below with no time added.
                        if (elapsed < 0) {
                            Logger logger = TaximeterListeners.LOGGER;
                            if (logger.isEnabled(LogLevel.DEBUG)) {
                                StringBuilder sb2 = new StringBuilder("Finish timestamp less then lastLocation.time or suspendedUntil. finishTimestamp = ");
                                sb2.append(finishTimestamp);
                                sb2.append(" LastLocation = ");
                                sb2.append(taximeterCopy.lastLocation);
                                sb2.append("; suspendedUntil = ");
                                sb2.append(taximeterCopy.suspendedUntil);
                                logger.debug(sb2.toString());
                            }
                        } else {
                            // A zero speed threshold books the whole gap as moving time and any
                            // other threshold as slow time; the listener, when present, receives
                            // the same increment with counter kind 0 or 1.
                            if (taximeterCopy.speedThreshold.floatValue() == 0.0f) {
                                taximeterCopy.movingTime += elapsed;
                                listener.ifPresent(new TaximeterCounterUpdater(0, elapsed));
                            } else {
                                taximeterCopy.slowTime += elapsed;
                                listener.ifPresent(new TaximeterCounterUpdater(1, elapsed));
                            }
                        }
                        // Mode ordinal 0 refuses to overwrite the trip's taximeter and throws,
                        // ordinal 1 publishes the copy on the trip, and any other ordinal leaves
                        // the trip untouched.
                        int modeOrdinal = StateMachine.ordinal(taximeterTracker.mode);
                        if (modeOrdinal != 0) {
                            if (modeOrdinal != 1) {
                                continue;
                            } else {
                                activeTrip.taximeter = taximeterCopy;
                            }
                        } else {
                            throw new RuntimeException("Can not set real taximeter!");
                        }
                    }
                }
                // Reposts itself on the tracker's handler, so the loop continues until this
                // runnable is removed from that handler.
                taximeterTracker.handler.postDelayed(this, 1000L);
                break;
            case 1:
                z_2 hostView = (z_2) this.target;
                // Drops any other pending post of this runnable so the stored event is resent once
                // per run.
                hostView.removeCallbacks(this);
                MotionEvent motionEvent = hostView.K0;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE.
                    if (motionEvent.getToolType(0) == 3) {
                        fromMouse = true;
                    }
                    int actionMasked = motionEvent.getActionMasked();
                    // Nothing is resent after ACTION_UP (1), nor, for a mouse, after
                    // ACTION_HOVER_EXIT (10).
                    if (fromMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // ACTION_HOVER_MOVE (7) and ACTION_HOVER_ENTER (9) are replayed as hover
                        // move (7); every other action is replayed as ACTION_MOVE (2).
                        int resentAction = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        hostView.G(motionEvent, resentAction, hostView.L0, false);
                    }
                }
                break;
            case 2:
                ((d_2) this.target).p(0);
                break;
            case 3:
                TaximeterControl taximeterControl = (TaximeterControl) this.target;
                // The flag is cleared before refreshState() so the refresh already sees fares as
                // not rounded.
                taximeterControl.roundFares = false;
                taximeterControl.refreshState();
                break;
            case 4:
                I1.g_2 dragCallback = (I1.g_2) this.target;
                DrawerLayout drawerLayout = dragCallback.h;
                int edgeSize = dragCallback.f.o;
                int gravity = dragCallback.e;
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT; any gravity other than 3 is
                // handled as the right edge.
                boolean leftEdge = gravity == 3;
                View drawerView;
                int targetLeft;
                // targetLeft is the x at which edgeSize pixels of the drawer stay visible: a
                // 300-pixel left drawer with edgeSize 20 goes to -280, and in a 1080-pixel-wide
                // layout a right drawer goes to 1060.
                if (leftEdge) {
                    drawerView = drawerLayout.d(3);
                    targetLeft = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
                } else {
                    drawerView = drawerLayout.d(5);
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Only a drawer still further out of view than that position, and for which f
                // returns 0, is moved, so a drawer already at or past the peek position is left
                // alone.
                if (drawerView != null && (leftEdge && drawerView.getLeft() < targetLeft || !leftEdge && drawerView.getLeft() > targetLeft)
                        && drawerLayout.f(drawerView) == 0) {
                    e_2 drawerParams = (e_2) drawerView.getLayoutParams();
                    dragCallback.f.s(drawerView, targetLeft, drawerView.getTop());
                    drawerParams.c = true;
                    drawerLayout.invalidate();
                    // The drawer on the opposite gravity, when one exists, is passed to b.
                    View otherDrawer = drawerLayout.d(gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.b(otherDrawer);
                    }
                    // Action 3 is MotionEvent.ACTION_CANCEL; sending it to every child ends touch
                    // sequences they were handling, and setting L afterwards stops this from
                    // repeating while L stays true. The event is recycled only after all children
                    // received it.
                    if (!drawerLayout.L) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i3 = 0; i3 < childCount; i3++) {
                            drawerLayout.getChildAt(i3).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        drawerLayout.L = true;
                    }
                }
                break;
            case 5:
                N6.g_2 showTask = (N6.g_2) this.target;
                i_2 display = showTask.v;
                P6.i_2 windowHelper = display.f;
                P9.f_2 bindingWrapper = showTask.e;
                Activity activity = showTask.f;
                P9.f_2 activeBinding = windowHelper.a;
                // A binding whose root view is already shown blocks a second one; only the window
                // add is skipped, and the animation block further down still runs for the new
                // binding when its config asks for it.
                if (!(activeBinding == null ? false : activeBinding.l().isShown())) {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        P6.e_2.d("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                    } else {
                        P6.k config = bindingWrapper.h();
                        // Window type 1003 is TYPE_APPLICATION_ATTACHED_DIALOG and format -3 is
                        // PixelFormat.TRANSLUCENT; width, height and flags come from the binding's
                        // config.
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(config.g, config.h, 1003, config.e, -3);
                        Rect insets = P6.i_2.a(activity);
                        // Bit 48 is Gravity.TOP; a top-anchored window is moved down by the top
                        // inset measured before it is added.
                        if ((config.f.intValue() & 48) == 48) {
                            layoutParams.y = insets.top;
                        }
                        layoutParams.dimAmount = 0.3f;
                        layoutParams.gravity = config.f;
                        layoutParams.windowAnimations = 0;
                        WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                        windowManager.addView(bindingWrapper.l(), layoutParams);
                        // Insets are read again after the view is attached and are only logged.
                        Rect insetsAfterAdd = P6.i_2.a(activity);
                        P6.e_2.c("Inset (top, bottom)", insetsAfterAdd.top, insetsAfterAdd.bottom);
                        P6.e_2.c("Inset (left, right)", insetsAfterAdd.left, insetsAfterAdd.right);
                        if (bindingWrapper instanceof Q6.a_2) {
                            N6.e_2 dismissCallback = new N6.e_2(bindingWrapper, 3);
                            r_2 touchListener;
                            // Width -1 is MATCH_PARENT; a full-width window gets the plain r_2
                            // listener, a narrower one gets h_2, which also receives the layout
                            // params and window manager.
                            if (config.g.intValue() == -1) {
                                touchListener = new r_2(bindingWrapper.i(), dismissCallback);
                            } else {
                                touchListener = new h_2(bindingWrapper.i(), dismissCallback, layoutParams, windowManager, bindingWrapper);
                            }
                            bindingWrapper.i().setOnTouchListener(touchListener);
                        }
                        // Recording the binding here is what the isShown() check above consults on
                        // the next run.
                        windowHelper.a = bindingWrapper;
                    }
                } else {
                    P6.e_2.d("Fiam already active. Cannot show new Fiam.");
                }
                if (bindingWrapper.h().j) {
                    P6.d_2 animationHelper = display.w;
                    Application application = display.v;
                    View rootView = bindingWrapper.l();
                    animationHelper.getClass();
                    // The view starts invisible and is moved up by its measured height with a 1 ms
                    // animation; the P6.c_2 listener receives the view and the application for the
                    // next step.
                    rootView.setAlpha(0.0f);
                    rootView.measure(-2, -2);
                    Point point = new Point(0, rootView.getMeasuredHeight() * (-1));
                    rootView.animate().translationX(point.x).translationY(point.y).setDuration(1L).setListener(new P6.c_2(0, rootView, application));
                }
                break;
            case 6:
                View iconView = ((TextInputLayout) this.target).c.i;
                // Jumping drawables to their current state right after the click skips the
                // state-change animation the click would otherwise show.
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                break;
            case 7:
                FloatingPanelController panelController = (FloatingPanelController) this.target;
                // Slides the panel over 500 ms to an x read from a dimension resource and to the
                // anchor view's top as y.
                panelController.panelView().animate().translationX(panelController.context.getResources().getDimension(2131100552)).translationY(panelController.anchorView().getTop()).setInterpolator(FloatingPanelController.INTERPOLATOR).setDuration(500L).start();
                break;
            case 8:
                ViewGroup viewGroup = (ViewGroup) this.target;
                int groupWidth = viewGroup.getWidth();
                int groupHeight = viewGroup.getHeight();
                // The one rectangle spans the whole group from (0,0) to its width and height at
                // the time this runs, so a zero-sized group gives an empty rectangle.
                List exclusionRects = x_2.b(new Rect(0, 0, groupWidth, groupHeight));
                WeakHashMap weakHashMap = L_2.a;
                // The list is passed to H_2.c only on API level 29 or higher; below that the case
                // does nothing.
                if (Build.VERSION.SDK_INT >= 29) {
                    H_2.c(viewGroup, exclusionRects);
                }
                break;
            case 9:
                // Drains the reference queue for as long as the thread runs.
                F2.i_2 referenceCleaner = (F2.i_2) this.target;
                // remove() blocks until a reference is enqueued, and each one is handed to b; an
                // interrupt restores the thread's interrupt flag and the loop resumes, so this
                // case never returns and needs a thread of its own.
                while (true) {
                    try {
                        while (true) {
                            referenceCleaner.b((Q2.c_2) ((ReferenceQueue) referenceCleaner.c).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 10:
                BannerUpdater bannerUpdater = (BannerUpdater) this.target;
                // Once stopped is set, no repost happens and the one-minute refresh chain ends.
                if (!bannerUpdater.stopped) {
                    BannerTexts bannerTexts = bannerUpdater.component.dependencies.textsProvider.get();
                    Navigator navigator = bannerUpdater.navigator;
                    String primaryText = bannerTexts.primaryText();
                    String secondaryText = bannerTexts.secondaryText();
                    BannerAction firstAction = bannerUpdater.firstAction;
                    BannerAction secondAction = bannerUpdater.secondAction;
                    BaseActivityController controller = (BaseActivityController) navigator;
                    controller.getClass();
                    // The banner is stored on the controller before it is shown, so the latest
                    // texts and actions are kept even when the current activity is not a
                    // BannerHost.
                    controller.pendingBanner = new F2.i_2(primaryText, secondaryText, firstAction, secondAction);
                    Activity hostActivity = controller.activity;
                    if (hostActivity instanceof BannerHost) {
                        ((BannerHost) hostActivity).showBanner(primaryText, secondaryText, firstAction, secondAction);
                    }
                    // Rereads the texts every 60000 ms, so changed texts reach the banner within a
                    // minute.
                    bannerUpdater.handler.postDelayed(this, 60000L);
                }
                break;
            case 11:
                LocationResender resender = (LocationResender) this.target;
                Location2 pendingLocation = (Location2) resender.pendingLocation;
                // A pending location is sent only when sameLocation reports it differs from the
                // last one; with no pending location or an unchanged one, retryTask is posted
                // again in 60000 ms instead.
                if (pendingLocation != null && !LocationUtils.sameLocation((Location2) resender.lastLocation, pendingLocation, true)) {
                    Location2 locationToSend = (Location2) resender.pendingLocation;
                    LocationTaskQueue taskQueue = (LocationTaskQueue) resender.queue;
                    List<Location2> listSingletonList = Collections.singletonList(locationToSend);
                    // The location is queued under the resender's task name as a one-element list
                    // and then marked as sent; this branch posts no retry.
                    taskQueue.addLocations(resender.taskName, listSingletonList);
                    resender.markSent((Location2) resender.pendingLocation);
                } else {
                    ((ClientStore) resender.handler).postDelayed((TaskRunnable) resender.retryTask, 60000L);
                }
                break;
            case 12:
                Sh.g_2 completionTask = (Sh.g_2) this.target;
                // The finally block makes a() run even when onComplete() throws, before the
                // exception propagates.
                try {
                    ((p_2) completionTask.b).onComplete();
                    break;
                } finally {
                    ((t_2) completionTask.d).a();
                }
            case 13:
                ((d0_2) this.target).a.G();
                break;
            case 14:
                r1_2 backgroundTask = (r1_2) this.target;
                Md.o_2 callbackOwner = backgroundTask.c;
                long backgroundedAt = backgroundTask.a;
                long endTime = backgroundTask.b;
                ((q1) callbackOwner.c).y();
                q1 session = (q1) callbackOwner.c;
                t1_2 sessionTimer = session.i;
                // The background flag e is set only after the log entry and after true is stored
                // through w().O.
                session.zzj().H.b("Application going to the background");
                session.w().O.c(true);
                session.y();
                session.e = true;
                r0_2 measurement = (r0_2) session.b;
                Y4.f_2 configForCheck = measurement.i;
                Context appContext = measurement.a;
                Y4.f_2 configForUpload = measurement.i;
                // When J() is false the session timer is closed at the task's end time before the
                // background timestamp is logged.
                if (!configForCheck.J()) {
                    sessionTimer.a(endTime, false, false);
                    sessionTimer.c.a();
                }
                session.zzj().G.a(backgroundedAt, "Application backgrounded at: timestamp_millis");
                H0_2 serviceClient = session.z();
                serviceClient.y();
                serviceClient.D();
                r0_2 serviceRoot = (r0_2) serviceClient.b;
                a1_2 connection = serviceRoot.n();
                connection.y();
                connection.D();
                // The connection work runs when N() is false, or when it is true and E0() reports
                // at least 242600.
                if (!connection.N() || connection.x().E0() >= 242600) {
                    a1_2 connection2 = serviceRoot.n();
                    connection2.y();
                    connection2.D();
                    H1_2 appInfo = connection2.Q(true);
                    connection2.I(new i1_2(connection2, appInfo, 2));
                }
                if (configForUpload.H(null, Y4.x_2.M0)) {
                    // The upload delay is a fixed 1000 ms when B0 accepts the package name and
                    // otherwise the value read through D; it is computed and passed to F only when
                    // M0 is enabled.
                    long uploadLatency = session.x().B0(appContext.getPackageName(), configForUpload.d) ? 1000L : configForUpload.D(appContext.getPackageName(), Y4.x_2.A);
                    session.zzj().I.a(uploadLatency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    measurement.m().F(uploadLatency);
                }
                break;
            case 15:
                F1_2 service = (F1_2) this.target;
                // Each component is created, has D() called and only then is stored on the
                // service, so the service never holds a component before its D() has run.
                service.zzl().y();
                g0_2 uploadState = new g0_2();
                uploadState.a = service.F;
                service.E = uploadState;
                j_2 store = new j_2(service);
                store.D();
                service.c = store;
                Y4.f_2 serviceConfig = service.T();
                h0_2 hostApp = service.a;
                D_2.i(hostApp);
                serviceConfig.e = hostApp;
                n1_2 preferencesComponent = new n1_2(service);
                preferencesComponent.D();
                service.w = preferencesComponent;
                P1_2 payloadComponent = new P1_2(service);
                payloadComponent.D();
                service.f = payloadComponent;
                b0_2 networkComponent = new b0_2(service, 1);
                networkComponent.D();
                service.v = networkComponent;
                w1_2 diagnosticsComponent = new w1_2(service);
                diagnosticsComponent.D();
                service.e = diagnosticsComponent;
                service.d = new d0_2(service);
                // L and M differing is only logged; initialization still finishes and G is set to
                // true.
                if (service.L != service.M) {
                    service.zzj().i.c("Not all upload components initialized", service.L, service.M);
                }
                service.G = true;
                service.zzl().y();
                j_2 store2 = service.c;
                F1_2.o(store2);
                store2.N0();
                j_2 store3 = service.c;
                F1_2.o(store3);
                store3.y();
                store3.C();
                if (store3.k0()) {
                    I_2 triggerTtl = Y4.x_2.p0;
                    if (((Long) triggerTtl.a(null)).longValue() != 0) {
                        SQLiteDatabase database = store3.F();
                        ((r0_2) store3.b).H.getClass();
                        // Rows are deleted when their timestamp is further from now than the TTL
                        // in either direction: with a TTL of 1000, a row 1500 ms old gives
                        // abs(1500) > 1000 and is removed. A TTL of 0 skips the cleanup.
                        int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(triggerTtl.a(null))});
                        if (deleted > 0) {
                            store3.zzj().I.a(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored value of 0 means no first-open time is recorded, so the current time is
                // written; a nonzero value is left as it is.
                if (service.w.w.a() == 0) {
                    C.h_2 firstOpenTime = service.w.w;
                    service.zzb().getClass();
                    firstOpenTime.c(System.currentTimeMillis());
                }
                service.G();
                break;
            case 16:
                r0_2 appMeasurement = (r0_2) this.target;
                L1_2 utils = appMeasurement.F;
                H0_2 triggerClient = appMeasurement.J;
                r0_2.b(utils);
                utils.y();
                // Only when H0() returns 1 is a() called on any pending work and a new thread
                // started with a q0_2 task bound to the client; otherwise the call is only logged.
                if (utils.H0() == 1) {
                    r0_2.c(triggerClient);
                    triggerClient.y();
                    Y4.o_2 pendingWork = triggerClient.G;
                    if (pendingWork != null) {
                        pendingWork.a();
                    }
                    r0_2.c(triggerClient);
                    q0_2 registerTask = new q0_2(4);
                    registerTask.b = triggerClient;
                    new Thread(registerTask).start();
                } else {
                    W_2 logs = appMeasurement.w;
                    r0_2.e(logs);
                    logs.D.b("registerTrigger called but app not eligible");
                }
                break;
            case 17:
                ((r0_2) ((D3.d_2) this.target).b).m().F((Long) Y4.x_2.z.a(null));
                break;
            case 18:
                ClearedNotificationsTracker clearedNotificationsTracker = (ClearedNotificationsTracker) this.target;
                // Entries the predicate matches are dropped before the map is saved, so the stored
                // JSON holds only what remains.
                clearedNotificationsTracker.clearedNotifications.entrySet().removeIf(new DnsFilterPredicate(16));
                PreferenceStore preferences = clearedNotificationsTracker.preferences;
                HashMap clearedMap = clearedNotificationsTracker.clearedNotifications;
                Logger storeLogger = LoggerHolder.LOGGER;
                preferences.putString("cleared_notifications", new JsonMap(clearedMap).toString());
                // Reposts the tracker's cleanupTask every 3600000 ms, one hour.
                clearedNotificationsTracker.handler.postDelayed(clearedNotificationsTracker.cleanupTask, 3600000L);
                break;
            case 19:
                androidx.fragment.app.r_2 dialogFragment = (androidx.fragment.app.r_2) this.target;
                dialogFragment.r0.onDismiss(dialogFragment.z0);
                break;
            case 20:
                androidx.fragment.app.v_2 fragment = (androidx.fragment.app.v_2) this.target;
                if (fragment.d0 != null) {
                    fragment.G().getClass();
                }
                break;
            case 21:
                ((O_2) this.target).A(true);
                break;
            case 22:
                androidx.lifecycle.I_2 liveData = (androidx.lifecycle.I_2) this.target;
                Object pendingValue;
                // The pending value is taken and replaced by the sentinel k under the lock, and
                // i() runs outside it, so a value posted during dispatch is kept as the next
                // pending value.
                synchronized (liveData.a) {
                    pendingValue = liveData.f;
                    liveData.f = androidx.lifecycle.I_2.k;
                }
                liveData.i(pendingValue);
                break;
            case 23:
                com.bumptech.glide.g_2 requestManager = (com.bumptech.glide.g_2) this.target;
                requestManager.c.b(requestManager);
                break;
            case 24:
                ((u_2) this.target).b();
                break;
            case 25:
                u_2 apiManager = (u_2) ((com.google.android.gms.common.api.internal.t_2) this.target).b;
                String clientName = apiManager.b.getClass().getName();
                com.google.android.gms.common.api.c_2 client = apiManager.b;
                String message = clientName.concat(" disconnecting because it was signed out.");
                ((n4.e_2) client).f(message);
                break;
            case 26:
                ((G_2) this.target).m.d(new l4.b_2(4));
                break;
            case 27:
                e5.a_2 wakeLock = (e5.a_2) this.target;
                // A second b() check after d() catches a lock d() left held; in that case c is set
                // to 1 before e() runs.
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                break;
            case 28:
                g2.j_2 fastScroller = (g2.j_2) this.target;
                ValueAnimator animator = fastScroller.z;
                int scrollState = fastScroller.A;
                // State 1 cancels the running animator first, state 2 fades from wherever the
                // animator is now, and any other state leaves everything unchanged.
                if (scrollState != 1) {
                    if (scrollState != 2) {
                        break;
                    }
                } else {
                    animator.cancel();
                }
                // Moves to state 3 and animates from the current animated value down to 0 over 500
                // ms.
                fastScroller.A = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                animator.setDuration(500);
                animator.start();
                break;
            default:
                ((StaggeredGridLayoutManager) this.target).P0();
                break;
        }
    }

    /**
     * The flag argument is not stored; the runnable is always type 13 with the scheduler as
     * target.
     */
    public TaskRunnable(d0_2 scheduler, boolean flag) {
        this.type = 13;
        this.target = scheduler;
    }

    /**
     * Only the panel controller is kept, as the type 7 target; the view group is not stored.
     */
    public TaskRunnable(ViewGroup viewGroup, FloatingPanelController panelController) {
        this.type = 7;
        this.target = panelController;
    }

    /**
     * General form: any type value is accepted, and run() casts target according to it.
     */
    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds a type 15 runnable for the service; the source argument is not stored.
     */
    public TaskRunnable(F1_2 service, K1.o_2 source) {
        this.type = 15;
        this.target = service;
    }
}
