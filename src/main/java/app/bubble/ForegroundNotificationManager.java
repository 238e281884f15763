/*
 * Keeps a foreground notification service in step with the driver's status, the current trip and
 * the background setting. onItemSelected creates a main-looper handler and subscribes five session
 * and trip streams to listeners tagged 0 to 4. It then runs updateState once, which maps the
 * fields to a ServiceState. A change to a non-idle state fills the service intent with that
 * state's title, text and icon, then posts the start runnable one second later. A change to IDLE
 * stops the service instead, and onItemRemoved disposes the subscriptions and resets the attach
 * flag, state, handler and text cache.
 */
package app.bubble;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.cache.NotificationTextCache;
import app.driver.DriverSession;
import app.messages.OrderStatus;
import app.trips.ActiveTrip;
import app.session.PluginHost;
import app.bubble.TaggedRunnable;
import app.trips.TripRepository;
import app.ui.contract.ItemListener;
import logging.Logger;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.plugin.service.ForegroundNotificationService;

import java.util.HashMap;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import androidx.core.content.ContextCompat;

public final class ForegroundNotificationManager implements ItemListener {
    public final Logger log = Logger.of(ForegroundNotificationManager.class);

    public final DriverApp app;
    public DriverSession session;

    public final Intent serviceIntent;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public OrderStatus driverStatus;

    public ActiveTrip activeTrip;
    /**
     * True only between onItemSelected and onItemRemoved; updateState does nothing while it is
     * false.
     */
    public boolean attached;
    public final NotificationTextCache textCache;

    public boolean backgroundEnabled;

    public Handler handler;

    /**
     * Posted with a delay to start the service; it is one shared instance, so removeCallbacks can
     * cancel exactly this post.
     */
    public final TaggedRunnable startServiceRunnable = new TaggedRunnable(this, 13);

    /**
     * The last state handed to the service; updateState acts only when the newly derived state
     * differs from it.
     */
    public ServiceState state = ServiceState.IDLE;
    // 1 = stopped, 2 = start scheduled, 3 = service running
    public int serviceMode = 1;

    public ForegroundNotificationManager(DriverApp driverApp) {
        this.app = driverApp;
        this.serviceIntent = new Intent(driverApp, ForegroundNotificationService.class);
        // Holds title and text per ServiceState, so the strings for each state are loaded at most
        // once per attach.
        this.textCache = new NotificationTextCache(1);
    }

    @Override
    public final void onItemSelected(PluginHost pluginHost) {
        // The handler exists only after attach, which is why updateState is guarded by the
        // attached flag before it posts.
        this.handler = new Handler(Looper.getMainLooper());
        DriverSession driverSession = pluginHost.session;
        this.session = driverSession;
        TripRepository tripRepository = (TripRepository) driverSession.tripRepository.get();
        Observable statusUpdates = driverSession.driverStatus.observe();
        // The missing-error handler sends any stream error to RxJava's global error handler
        // instead of handling it here.
        Consumer onError = Functions.ON_ERROR_MISSING;
        LambdaObserver statusSubscription = new LambdaObserver(new StateChangeListener(this, 0), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        statusUpdates.subscribe(statusSubscription);
        Observable sessionUpdates = driverSession.sessionUpdates;
        LambdaObserver sessionSubscription = new LambdaObserver(new StateChangeListener(this, 1), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        sessionUpdates.subscribe(sessionSubscription);
        Observable currentTripUpdates = tripRepository.currentTripUpdates();
        LambdaObserver currentTripSubscription = new LambdaObserver(new StateChangeListener(this, 2), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        currentTripUpdates.subscribe(currentTripSubscription);
        Observable tripUpdates = tripRepository.tripUpdates();
        LambdaObserver tripSubscription = new LambdaObserver(new StateChangeListener(this, 3), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        tripUpdates.subscribe(tripSubscription);
        Observable resetEvents = driverSession.resetEvents;
        LambdaObserver resetSubscription = new LambdaObserver(new StateChangeListener(this, 4), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        resetEvents.subscribe(resetSubscription);
        Disposable[] subscriptions = {statusSubscription, sessionSubscription, currentTripSubscription, tripSubscription, resetSubscription};
        // Collected so that onItemRemoved can dispose all five subscriptions with one clear.
        this.disposables.addAll(subscriptions);
        this.attached = true;
        // Derives the first state from whatever fields are already set.
        updateState();
    }

    public final void updateState() {
        if (this.attached) {
            OrderStatus orderStatus = this.driverStatus;
            boolean waitingEnabled = this.backgroundEnabled;
            boolean hasTrip = this.activeTrip != null;
            ServiceState serviceState = ServiceState.IDLE;
            // Without a known status, or on Android 14 and later without fine location permission,
            // the state stays IDLE.
            if (orderStatus != null) {
                Context context = this.app;
                if (Build.VERSION.SDK_INT < 34 || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    // Maps status by ordinal. Ordinal 0 gives WAITING_FOR_ORDERS only when
                    // background mode is enabled, and ordinal 1 always gives it. Ordinals 2 and 3
                    // give ON_ORDER with a trip and BUSY without one, and any other ordinal stays
                    // IDLE. For example, ordinal 2 with no active trip yields BUSY.
                    switch (orderStatus.ordinal()) {
                        case 0:
                            serviceState = waitingEnabled ? ServiceState.WAITING_FOR_ORDERS : serviceState;
                            break;
                        case 1:
                            serviceState = ServiceState.WAITING_FOR_ORDERS;
                            break;
                        case 2:
                        case 3:
                            serviceState = hasTrip ? ServiceState.ON_ORDER : ServiceState.BUSY;
                            break;
                    }
                }
            }
            if (this.state != serviceState) {
                this.state = serviceState;
                if (serviceState != ServiceState.IDLE) {
                    HashMap entries = this.textCache.entries;
                    AppComponent appComponent = (AppComponent) entries.get(serviceState);
                    if (appComponent == null) {
                        Context context2 = this.app;
                        int ordinal = serviceState.ordinal();
                        // Texts are chosen by the state's ordinal; an ordinal above 2 produces no
                        // entry, and nothing is cached for it.
                        if (ordinal == 0) {
                            appComponent = new AppComponent(context2.getString(2131820638), context2.getString(2131820635));
                        } else if (ordinal == 1) {
                            appComponent = new AppComponent(context2.getString(2131820637), context2.getString(2131820634));
                        } else if (ordinal != 2) {
                            appComponent = null;
                        } else {
                            appComponent = new AppComponent(context2.getString(2131820636), context2.getString(2131820633));
                        }
                        if (appComponent != null) {
                            entries.put(serviceState, appComponent);
                        }
                    }
                    String str = appComponent.title;
                    Intent intent = this.serviceIntent;
                    intent.putExtra("notificationTitle", str);
                    intent.putExtra("notificationText", appComponent.text);
                    // drawable resource of the status bar icon
                    intent.putExtra("notificationIconId", 2131165777);
                    // The start waits one second, and mode 2 marks it as pending, so a quick
                    // change back to IDLE can cancel it before the service launches.
                    this.handler.postDelayed(this.startServiceRunnable, 1000L);
                    this.serviceMode = 2;
                    return;
                }
                // Reached only when the state has just changed to IDLE.
                stopNotificationService();
            }
        }
    }

    /**
     * Cancels a pending start first, then tears down a running service; serviceMode ends at 1.
     */
    public final void stopNotificationService() {
        // Cancels a pending start. If the service instance already exists, the mode moves to 3 so
        // the block below tears that service down.
        if (this.serviceMode == 2) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(this.startServiceRunnable);
            }
            this.serviceMode = ForegroundNotificationService.instance != null ? 3 : 1;
        }
        if (this.serviceMode == 3) {
            this.log.info("stopNotificationService");
            ForegroundNotificationService.log.info("ForegroundNotificationService stop");
            Service service = ForegroundNotificationService.instance;
            if (service != null) {
                service.stopForeground(true);
                ForegroundNotificationService.instance.stopSelf();
            }
            // The static instance is cleared and the mode returns to 1, even when no service
            // object was found.
            ForegroundNotificationService.instance = null;
            this.serviceMode = 1;
        }
    }

    @Override
    public final void onItemRemoved(PluginHost pluginHost) {
        this.disposables.clear();
        // Must run before the handler is set to null, because cancelling a pending start needs the
        // handler.
        stopNotificationService();
        this.handler = null;
        this.session = null;
        this.attached = false;
        this.state = ServiceState.IDLE;
        this.textCache.entries.clear();
    }
}
