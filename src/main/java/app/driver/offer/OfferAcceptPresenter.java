/*
 * Drives the offer-acceptance screen for one trip. The constructor marks the trip as shown,
 * keeping whether it already was, and dispatches whether "see later" is a full button. onStart
 * resets the countdown through onFinish and subscribes to a route stream whose map step is given
 * the cache. onFinish reports the offer's time window, posts timeoutTask on the main handler and,
 * only on first show, plays or stops the alert sound. handleEvent turns the decision ordinal into
 * accept, repository hand-off plus close, or close. onDestroy drops the pending timeout and
 * disposes every disposable in the cache.
 */
package app.driver.offer;

import app.listener.Listener;

import app.driver.GeocodeHandler;
import app.driver.PairFactory;

import app.logging.TaggedWrapper;
import app.logging.SystemChangeEvent;

import app.messaging2.ScreenPresenter;

import io.reactivex.rxjava3.core.Observable;

import app.encoding.OfferHandler;

import ui.actions.CreditCardAction;
import ui.actions.OfferDecision;
import ui.actions.ActionEvent3;

import app.state.ServiceState;

import app.util.RouteSnapshot;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import routing.RouteSource;

import app.events.SearchRange;
import app.events.OfferEvent;
import app.events.PaymentEvent;
import app.events.OfferEventType;

import app.callbacks.CacheFunction;
import app.driver3.DriverSessionViewModel;
import app.controller.BasePresenter;
import app.provider.ServiceGraph;
import app.checks.Preconditions;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import app.route.ArrivalRouteController;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.client.ClientStore;
import dagger.internal.Provider;
import app.connection.PushFallbackHandler;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.observers.ObserverSubscription;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.trips.Trip;

public final class OfferAcceptPresenter extends OfferPresenter {
    /**
     * Holds the disposables map created in the constructor; it is passed to the route stream's map
     * step, and onDestroy disposes and clears every entry.
     */
    public final ServiceState cache;
    /**
     * Posted with a delay on mainHandler; onFinish removes it before posting again, so each call
     * leaves at most one pending post from this presenter.
     */
    public final Listener timeoutTask;
    /**
     * Clock taken from the context at construction; the countdown in onFinish reads this one, not
     * the clock field set in inject.
     */
    public final RouteSnapshot clock2;
    /**
     * Captured before the trip's flag is set, so a second presenter for the same trip sees true
     * and skips the sound logic.
     */
    public final boolean alreadyShown;

    public OfferAcceptPresenter(PushFallbackHandler handler, Trip trip, boolean seeLater) {
        super(handler, trip);
        ServiceState cache = new ServiceState();
        cache.disposables = new HashMap();
        this.cache = cache;
        this.timeoutTask = new Listener(this, 19);
        this.clock2 = getContext().clock;
        // The flag must be read before it is set below; reversing the order would make
        // alreadyShown always true.
        boolean alreadyShown = trip.shown;
        this.alreadyShown = alreadyShown;
        if (!alreadyShown) {
            trip.shown = true;
        }

        this.eventFactory = new PairFactory(12);
        // The dispatched flag is the inverse of seeLater: seeLater true sends false.
        Boolean b1 = !seeLater;
        OfferEvent o_ = OfferEvent.SHOW_SEE_LATER_AS_FULL_BUTTON;
        PaymentEvent p_ = new PaymentEvent(o_, b1);
        dispatch(OfferEventType.CUSTOM, p_);
    }

    @Override
    public final void inject(ServiceGraph c_) {
        // The graph's provider must be a TaggedWrapper, or this cast throws ClassCastException.
        TaggedWrapper c = (TaggedWrapper) c_.provider;
        ScreenPresenter p_ = c.getSettings();
        Preconditions.checkNotNull(p_);
        this.screenPresenter = p_;
        // The location page (LocationScreen.setPermissions) opens through the same screens.
        this.locationHelper = p_;

        this.offerRepository = (OfferHandler) c_.clientFactory.get();

        ScreenPresenter p_1 = c.getSettings();
        Preconditions.checkNotNull(p_1);
        this.etaSettings = p_1;

        // The owner must itself be a ServiceGraph for this cast to succeed.
        RouteSnapshot k_ = ((ServiceGraph) c_.owner).getSettingsStore();
        Preconditions.checkNotNull(k_);
        this.clock = k_;
    }

    @Override
    public final void setWorking(boolean working) {
        this.working = working;
        // The ALLOW_EXIT event carries the working flag itself, so exit is allowed exactly while
        // working is true.
        PaymentEvent p_ = new PaymentEvent(OfferEvent.ALLOW_EXIT, working);
        dispatch(OfferEventType.CUSTOM, p_);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Running onFinish first cancels any pending timeout and re-posts it from the current
        // time, so a restart never leaves two timers.
        this.onFinish();
        this.prepareView();
        this.setWorking(true);
        DriverSessionViewModel j_ = this.getContext();
        Trip e_ = (Trip) this.trip;

        // The route is observed with a one-item trigger stream that emits TRUE once.
        Observable o_ = RouteSource.observeRoute(j_, e_, Observable.just(Boolean.TRUE));
        GeocodeHandler g0_ = new GeocodeHandler(this, 17);

        ServiceState cache = this.cache;
        CacheFunction b_ = new CacheFunction(18, cache, g0_);
        ObservableMap m_ = new ObservableMap(o_, b_);
        Observable assembled = RxJavaPlugins.onAssembly(m_);

        // Errors from the stream are not handled here; RxJava reports them through
        // RxJavaPlugins.onError.
        Consumer e = Functions.ON_ERROR_MISSING;
        assembled.subscribe(new ObserverSubscription(g0_, e));
    }

    @Override
    public final void onFinish() {
        ClientStore a_ = this.mainHandler;
        Listener timeout = this.timeoutTask;
        a_.removeCallbacks(timeout);

        Trip e_ = (Trip) this.trip;
        Long l1 = e_.getCreatedAt();
        Long l2 = e_.getExpiresAt();
        // The countdown is active only while the trip is not accepted and an expiry time is known.
        boolean z1 = !e_.isAccepted() && l2 != null;
        RouteSnapshot clock = this.clock2;
        // Sampled once here and used for the created-at fallback; the expiry branch reads the
        // clock again.
        long a1 = clock.now();
        // The expiry time is passed first and the creation time second.
        SearchRange n_ = new SearchRange(l2, l1, z1);
        PaymentEvent p_ = new PaymentEvent(OfferEvent.UPDATE_OFFER_ACCEPT_STATE, n_);
        dispatch(OfferEventType.CUSTOM, p_);

        if (!alreadyShown) {
            OfferEventType f_ = OfferEventType.STOP_SOUND;
            OfferEventType f_1 = OfferEventType.PLAY_SOUND;
            if (l2 != null) {
                // Example: expiry at 10,000 ms and now 4,000 ms gives a 6,000 ms delay, so the
                // sound starts and the timeout fires at expiry; if now is 10,000 or later,
                // STOP_SOUND is sent instead.
                long l3 = l2 - clock.now();
                if (l3 > 0) {
                    a_.postDelayed(timeout, l3);
                    signal(f_1);
                } else {
                    dispatch(f_, false);
                }
            } else {
                // Without an expiry time the sound plays for 15 seconds after the offer was created
                long l3;
                if (l1 != null) {
                    // Example: created at 2,000 ms and now 10,000 ms gives 15,000 − 8,000 = 7,000
                    // ms. Anything created more than 15 s ago gives zero or less, and a missing
                    // creation time gives 0, so the sound is stopped.
                    l3 = 15000 - (a1 - l1);
                } else {
                    l3 = 0;
                }

                if (l3 > 0) {
                    a_.postDelayed(timeout, l3);
                    signal(f_1);
                } else {
                    dispatch(f_, false);
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        // The measurement goes out before the trip info, and then the route controller rebuilds
        // its markers and redraws.
        dispatch(OfferEventType.SET_MEASUREMENT, this.measurement);

        dispatch(OfferEventType.SET_OFFER_INFO, this.trip);
        ArrivalRouteController controller = this.orderInfoHelper;
        controller.rebuildMarkers();
        controller.setMode(3);
        controller.refresh(true, true);
    }

    @Override
    public final void onSettingChanged(SystemChangeEvent k_) {
        super.onSettingChanged(k_);
        // A timezone change runs onRefresh on top of the base handling, so the trip info is
        // dispatched again and the route redrawn.
        if (k_ == SystemChangeEvent.TIMEZONE) {
            this.onRefresh();
        }
    }

    @Override
    public final BasePresenter createView(OrderInfo c_) {
        // The OrderInfo argument is unused; the view comes from the acceptModel provider.
        return (BasePresenter) ((Provider) this.graph.providers.acceptModel).get();
    }

    @Override
    public final void handleEvent(LabeledValue b_) {
        Enum type = b_.type;
        if (type == CreditCardAction.CUSTOM) {
            Object value = b_.value;
            // The value is itself a LabeledValue whose type is an OfferDecision. Ordinal 0
            // accepts, 1 hands the trip to offerRepository and closes, 2 closes, and any other
            // ordinal is ignored, so reordering the enum changes behaviour.
            int ordinal = ((OfferDecision) ((LabeledValue) value).type).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    this.close();
                    return;
                }

                OfferHandler g_ = this.offerRepository;
                Trip c_ = (Trip) this.trip;
                g_.handle(c_);
                this.close();
                return;
            }

            this.accept();
            return;
        }

        // Only CUSTOM credit-card actions are handled here; every other type goes to the base
        // class.
        super.handleEvent(b_);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Listener timeout = this.timeoutTask;
        ClientStore a_ = this.mainHandler;
        a_.removeCallbacks(timeout);
        ServiceState cache = this.cache;
        // Disposes every cached disposable and then clears the map, so a later pass finds nothing
        // to dispose again.
        Collection<Disposable> collection = cache.disposables.values();
        Iterator<Disposable> it = collection.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            Disposable disposable = (Disposable) obj;
            disposable.dispose();
        }

        cache.disposables.clear();
    }
}
