/*
 * Runs the preorders screen: the list of orders and offers the driver can take, with a switch for
 * offline preorders. onStart wires the session's and repositories' streams into OrderEventListener
 * instances, which turn them into view events. handleEvent maps each user action, by its
 * OrderAction ordinal, to closing, a trip-config update, a tab switch, opening a trip, reserving
 * or dismissing an offer, cancelling, or adding to the calendar. A trip-config update lives on the
 * session view model (updateHandle, pendingUpdate), so its progress survives the screen being
 * stopped and started again. updateProgressState shows that progress.
 */
package app.driver;

import app.analytics.AnalyticsFlags;
import events.EventPayload;
import app.orders.CalendarEvent;
import app.checks.Preconditions;
import app.combiners.CombiningFunction;
import app.combiners.MappingFunction;
import app.combiners.SwitchingFunction;
import app.connection.PushFallbackHandler;
import app.driver3.DriverSessionViewModel;
import app.driver3.SessionAction;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Consumer;
import app.model.OrderInfo;
import app.model.LabeledValue;
import app.money.UnitFormatter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.resources.ResourceHolder;
import app.screens.ValueObserver;
import app.lists.ToggleGroup;
import app.logging.PresenterProvider;
import app.mappers.ResultPredicate;
import app.mappers.ValueFormatter;
import app.messages.ConfigValue;
import app.messages.TripConfig;
import app.messaging2.NavigationConsumer;
import app.messaging2.DetailScreenFactory;
import app.messaging2.ViewFactory;
import app.messaging2.PresenterAction;
import app.messaging2.PresenterCallback;
import app.messaging2.ResultCallbackAdapter;
import app.messaging2.StreamMapper;
import app.messaging2.ScreenPresenter;
import app.api.UnitSystem;
import app.observers.ObserverSubscription;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import app.offers.OfferCache;
import app.pix.keyregistration.BiFunctionAdapter;
import app.events.OrdersListEvent;
import app.orderservice.MessageHandler;
import app.preorders.ScreenHolderBinder;
import app.preorders.TabListener;
import app.preorders.ViewHolder;
import app.controller.BasePresenter;
import app.provider.ServiceGraph;
import app.rendering.RouteRenderer;
import app.repository.OrderRepository;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Completable;
import app.screenevents.OrderAction;
import app.screenevents.OrderSelectEvent;
import kotlin.Unit;
import app.sources.OrderSource;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCache;
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import app.tasks.CallbackTask;
import app.encoding.OfferHandler;
import app.analytics.Analytics;
import app.trips.ActiveTrip;
import app.trips.Trip;
import app.trips.TripBase;
import app.trips.TripType;
import app.reactive.SubscriptionUtils;
import app.widgets.IconView;

import java.io.IOException;
import java.util.ArrayList;

public final class PreordersScreen
        extends BaseScreen {

    public PreordersScreen(PushFallbackHandler handler) {
        // The base constructor calls inject and so sets the fields below. eventFactory is set only
        // after it returns.
        super(handler);
        // Kind 24 wraps the screen's OrdersListEvent actions in FilterEvents.
        eventFactory = new BiFunctionAdapter(24);
    }

    /**
     * These fields are set by inject while the base constructor runs, so they carry no
     * initializers. An initializer here would run after inject and overwrite its value.
     */
    public MessageHandler orderHandler;
    public OrderRepository orderRepository;
    public ScreenPresenter supplier;
    public com.google.android.gms.common.api.internal.t_2 alarm;
    public UnitFormatter unitFormatter;
    public CalendarEvent calendarEvent;
    public Disposable progressSubscription;
    /** The session's offer handler, whose stored accept and decline answers an offer's update waits on (CallbackTask kind 9). */
    public OfferHandler resultsProvider;
    /**
     * It starts with a value so combineLatest in onStart can emit jobs before any offer change
     * arrives.
     */
    public final BehaviorSubject cancelSignal =
            BehaviorSubject.createDefault(Unit.INSTANCE);
    /**
     * Type 0 receives the results of reserve calls from action 4.
     */
    public final OrderEventListener eventListener =
            new OrderEventListener(this, 0);
    /**
     * ORDER is the tab shown until the first counts or a user choice picks another.
     */
    public final BehaviorSubject orderTypeSubject =
            BehaviorSubject.createDefault(TripType.ORDER);

    @Override
    public final void handleEvent(LabeledValue payload) {
        Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;

        LabeledValue event = (OrderSelectEvent) payload;
        Enum action = event.type;
        Object param = event.value;
        // The action's ordinal picks the case. Ordinals 3 and 4 can fall through to the end
        // without doing anything.
        int ordinal = ((OrderAction) action).ordinal();
        CompositeDisposable holder = disposables;

        switch (ordinal) {
            case 0:
                close();
                return;
            case 1: {
                Boolean enabled = (Boolean) param;
                boolean changed = enabled;
                boolean analyticsReady = AnalyticsFlags.enabled;
                // The event payload records whether preorders were switched on or off.
                Analytics.logEvent("Driver_Preorders_OnOff", new EventPayload(changed, 0));

                DriverSessionViewModel viewModel = getViewModel();
                Disposable updateTask = viewModel.updateHandle;

                // Only one trip config update runs at a time
                if (updateTask == null || updateTask.isDisposed()) {
                    // The session's config is copied, so the session's own config object is not
                    // changed.
                    TripConfig request = ((TripConfig) viewModel.tripConfig).copy();
                    request.offlinePreordersEnabled = enabled;

                    Completable update = viewModel.updateTripConfig(request);
                    // Errors the ResultPredicate of kind 21 accepts end the update as completed
                    // instead of failing it.
                    Completable filtered = RxJavaPlugins.onAssembly(new CompletableOnErrorComplete(update, new ResultPredicate(21)));
                    // The update is cached so that the progress subscription in
                    // updateProgressState and updateHandle share one request instead of sending it
                    // twice.
                    Completable cached = RxJavaPlugins.onAssembly(new CompletableCache(filtered));
                    viewModel.pendingUpdate = cached;
                    SessionAction onComplete = new SessionAction(viewModel, 1);
                    Completable withAction = RxJavaPlugins.onAssembly(new CompletableDoFinally(cached, onComplete));
                    viewModel.updateHandle = (Disposable) RxJavaPlugins.onAssembly(new CompletableOnErrorComplete(withAction, new ResultPredicate(21))).subscribe();
                }

                // This runs even when an earlier update is still going, so progress is shown for
                // whichever update is pending.
                this.updateProgressState();
                return;
            }
            case 2:
                this.orderTypeSubject.onNext((TripType) param);
                return;
            case 3: {
                TripBase trip = (TripBase) param;
                // Orders open through ViewFactory. Offers open through DetailScreenFactory, and
                // when that completes CallbackTask kind 9 runs with the trip. Any other trip type
                // does nothing.
                if (trip.type() == TripType.ORDER) {
                    ScreenPresenter presenter = this.supplier;
                    ActiveTrip activeTrip = (ActiveTrip) trip;
                    holder.addAll(presenter.execute(this,
                            new ViewFactory(presenter, activeTrip, 0),
                            new NavigationConsumer(presenter, 17)).subscribe());
                    return;
                }
                if (trip.type() == TripType.OFFER) {
                    ScreenPresenter presenterTwo = this.supplier;
                    Trip offer = (Trip) trip;
                    Completable task = presenterTwo.execute(
                            this,
                            new DetailScreenFactory(presenterTwo, offer, 0),
                            new NavigationConsumer(presenterTwo, 15)
                    );
                    CallbackTask onDone = new CallbackTask(9, this, trip);
                    // Errors from opening the offer go to ON_ERROR_MISSING. The observer is kept
                    // in disposables so closing the screen stops it.
                    CallbackCompletableObserver observer = new CallbackCompletableObserver(errorHandler, onDone);
                    task.subscribeWith(observer);
                    holder.addAll(observer);
                }
                break;
            }
            case 4: {
                Trip offer = (Trip) param;
                // An offer that already carries an acceptance is not reserved again.
                if (offer.acceptance != null) {
                    break;
                }
                // The reserve result goes to eventListener (type 0), which turns it into a
                // failure, credit or subscription notice.
                holder.addAll(this.orderHandler.reserve(offer).subscribe(this.eventListener, errorHandler));
                return;
            }
            case 5:
                this.orderHandler.dismiss((Trip) param);
                return;
            case 6: {
                ScreenPresenter presenterCancel = this.supplier;
                holder.addAll(presenterCancel.execute(this,
                        new PresenterAction(presenterCancel, 23),
                        new PresenterCallback(presenterCancel, 0)).subscribe());
                return;
            }
            case 7:
                Analytics.logEvent("Preorder_AddToCalendar");
                // This uses the event stored when the last assigned trip was announced
                // (OrderEventListener type 4). It stays null until such a trip has arrived.
                this.alarm.o(this.calendarEvent);
                return;
            default:
                break;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The progress subscription is kept outside disposables, so it is released here. The
        // update it watches stays with the session.
        SubscriptionUtils.closeQuietly(progressSubscription);
    }

    @Override
    public final void onStart() {
        super.onStart();
        DriverSessionViewModel viewModel = getViewModel();

        UnitSystem unit = ((ConfigValue) viewModel.driverProfile).units;
        // The view learns the profile's units on every start.
        this.dispatch(OrdersListEvent.SET_MEASUREMENT, unit);

        // An update started while the screen was stopped, or before it was opened, still shows
        // progress.
        this.updateProgressState();

        // Order and offer counts
        Observable orders = this.orderRepository.orders();
        Observable mappedOrders = RxJavaPlugins.onAssembly(new ObservableMap(orders, new StreamMapper(9)));
        // MappingFunction kind 25 turns the order list into its count, as the counts pair needs.
        Observable orderCount = RxJavaPlugins.onAssembly(new ObservableMap(mappedOrders, new MappingFunction(25)));

        com.google.firebase.messaging.o_2 source = this.orderHandler.store.offerSource;
        PublishSubject updates = (PublishSubject) source.c;
        ArrayList list = ((OfferCache) source.d).snapshot();
        // The offer list starts with the current snapshot, so counts can emit without waiting for
        // an offer update.
        Observable offers = Observable.concat(Observable.just(list), updates.map(change -> ((OfferCache) source.d).snapshot()));
        Observable mappedOffers = RxJavaPlugins.onAssembly(new ObservableMap(offers, new ResultCallbackAdapter(8)));

        Observable counts = Observable.combineLatest(
                orderCount,
                RxJavaPlugins.onAssembly(new ObservableMap(mappedOffers, new SwitchingFunction(25))),
                new CombiningFunction(25)).share();

        Observable profileEvents = viewModel.profileSubject;
        OrderEventListener configListener = new OrderEventListener(this, 3);
        Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
        ObserverSubscription configObserver = new ObserverSubscription(configListener, errorHandler);
        profileEvents.subscribe(configObserver);

        Observable assignedOrders = ((OrderSource) this.orderRepository.source).updates.stream;
        OrderEventListener assignedListener = new OrderEventListener(this, 4);
        ObserverSubscription assignedObserver = new ObserverSubscription(assignedListener, errorHandler);
        assignedOrders.subscribe(assignedObserver);

        Observable offerChanges = this.orderHandler.offerChanges();
        OrderEventListener offerListener = new OrderEventListener(this, 5);
        ObserverSubscription offerObserver = new ObserverSubscription(offerListener, errorHandler);
        offerChanges.subscribe(offerObserver);

        // Jobs of the selected trip type, reloaded on every cancel signal
        Observable tripTypes = this.orderTypeSubject;
        Observable distinctTypes = tripTypes.distinctUntilChanged();
        // switchMap drops the previous type's job stream whenever the type changes or cancelSignal
        // fires. distinctUntilChanged keeps a repeated choice of the same tab from reloading the
        // jobs.
        Observable jobs = Observable.combineLatest(distinctTypes, this.cancelSignal, new MappingFunction(26))
                .switchMap(new OrderEventListener(this, 6))
                .switchMap(new SwitchingFunction(26));
        OrderEventListener jobsListener = new OrderEventListener(this, 7);
        ObserverSubscription jobsObserver = new ObserverSubscription(jobsListener, errorHandler);
        jobs.subscribe(jobsObserver);

        // Only the first counts choose the opening tab; later counts update just the filter.
        Observable firstCounts = counts.take(1L);
        OrderEventListener countsListener = new OrderEventListener(this, 1);
        ObserverSubscription countsObserver = new ObserverSubscription(countsListener, errorHandler);
        firstCounts.subscribe(countsObserver);

        // This uses tripTypes without distinctUntilChanged, so each choice, repeated or not,
        // resends the filter with the latest counts.
        Observable filter = Observable.combineLatest(counts, tripTypes, new CombiningFunction(24));
        OrderEventListener filterListener = new OrderEventListener(this, 2);
        ObserverSubscription filterObserver = new ObserverSubscription(filterListener, errorHandler);
        filter.subscribe(filterObserver);

        Disposable[] subscriptions = {configObserver, assignedObserver, offerObserver, jobsObserver, countsObserver, filterObserver};
        disposables.addAll(subscriptions);
    }

    /** Shows progress while a trip config update is still pending. */
    public final void updateProgressState() {
        DriverSessionViewModel viewModel = getViewModel();

        Disposable updateTask = viewModel.updateHandle;
        Completable pending;
        // pendingUpdate counts only while updateHandle is live. When the handle is null or
        // disposed, nothing is shown, and progress is not hidden here either.
        if (updateTask != null && !updateTask.isDisposed()) {
            pending = viewModel.pendingUpdate;
        } else {
            pending = null;
        }

        if (pending != null) {
            // The handle is overwritten on each call; an earlier progress subscription is
            // released first, before the progress shows, as its end hides the progress.
            SubscriptionUtils.closeQuietly(progressSubscription);
            dispatch(OrdersListEvent.SHOW_PROGRESS, Boolean.TRUE);
            CallbackTask progressCallback = new CallbackTask(this, 16);
            progressSubscription = (Disposable) RxJavaPlugins.onAssembly(new CompletableDoFinally(pending, progressCallback)).subscribe();
        }
    }

    @Override
    public final void inject(ServiceGraph graph) {
        // This runs from the base constructor, before this class's field initializers, so it must
        // not use cancelSignal, eventListener or orderTypeSubject.
        this.orderHandler = (MessageHandler) graph.orderService.get();
        this.orderRepository = graph.orderRepository();

        ScreenPresenter presenter = ((PresenterProvider) graph.presenterProvider).getPresenter();
        // A missing presenter fails here instead of on the first trip or cancel action.
        Preconditions.checkNotNull(presenter);
        this.supplier = presenter;

        // Kind 28 pairs alarm with the parent graph's route renderer. alarm receives calendar
        // events in action 7.
        this.alarm = new com.google.android.gms.common.api.internal.t_2(
                (RouteRenderer) ((ServiceGraph) graph.parent).routeRenderer.get(), 28);
        this.unitFormatter = (UnitFormatter) graph.unitFormatter.get();
        this.resultsProvider = (OfferHandler) getViewModel().driverPaymentSource.get();
    }

    @Override
    public final BasePresenter createView(OrderInfo info) {
        ServiceGraph graph = getViewModel().routeCache;
        ViewHolder view = new ViewHolder(info, 1);
        // The view starts in metric units; onStart then dispatches the profile's units with
        // SET_MEASUREMENT.
        view.unit = UnitSystem.METRIC;
        view.unitFormatter = (UnitFormatter) graph.unitFormatter.get();

        ScreenHolderBinder binder = (ScreenHolderBinder) view.binding;
        IconView backButton = binder.backButton;
        ResourceHolder icons = view.icons;
        backButton.set(icons.icon("ARROW_LEFT"));
        binder.title.set(view.texts().preordersTitle());
        binder.text.set(view.texts().preordersText());
        binder.historyIcon.set(icons.icon("IC_ORDERS_HISTORY"));
        binder.historyLabel.set(view.texts().historyLabel());
        binder.unitSelector.setFormatter(new ValueFormatter(10));

        ToggleGroup toggles = binder.toggles;
        // Each tab listener is set in turn. If the toggle group already has an observer, that
        // observer is told of the change right away.
        toggles.firstListener = new TabListener(view);
        Object observer = toggles.observer;
        if (observer != null) {
            ((ValueObserver) observer).onChanged();
        }

        ToggleGroup toggles2 = binder.toggles;
        toggles2.secondListener = new TabListener(view);
        Object observer2 = toggles2.observer;
        if (observer2 != null) {
            ((ValueObserver) observer2).onChanged();
        }

        return view;
    }
}
