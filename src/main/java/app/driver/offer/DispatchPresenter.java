/*
 * Drives the screen for a driver's active trip. The constructor wires the repository's order, trip
 * and update streams and a route stream into StateConsumer handlers, which push WorkingOrderEvent
 * values to the view. handleEvent turns OrderDetailsAction taps into a prompt, a start-status
 * request, or OrderUpdater work through DispatchSupplier and OrderUpdateTask. Most subscriptions
 * join the shared disposables. The start request is kept in pendingSubscription instead, so a
 * second tap while it runs is ignored and onDestroy can close it. The working flag gates the close
 * action; it is cleared while a start request runs, and SessionRunnable sets it back when the
 * request ends.
 */
package app.driver.offer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;


import ui.actions.ActionEvent16;
import ui.actions.OrderDetailsAction;
import app.analytics.Analytics;
import app.api.Location2;
import api.OrderId;
import app.api.Money;
import app.connection.PushFallbackHandler;
import app.provider.ServiceGraph;
import app.events.WorkingOrderEvent;
import app.sync.ObjectFactory;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.messages.AllowedReason;
import app.messages.OrderState;
import app.messaging2.ActivityNavigator;
import app.messaging2.ScreenPresenter;
import app.messaging2.ViewFactory;
import app.encoding.OfferMatcher;
import presentation.StatusPayload;
import repository.OrderRepository;
import routing.RouteSource;
import app.driver.PairFactory;
import app.driver3.DriverSessionViewModel;
import status.StatusChange;
import dagger.internal.Provider;
import app.fetch.ImageStreamLoader;
import app.logging.SystemChangeEvent;
import app.logging.TaggedWrapper;
import app.tasks2.DispatchSupplier;
import app.trips.ActiveTrip;
import app.trips.TripBase;
import updates.OrderUpdateTask;
import updates.OrderUpdater;
import app.core.util.BaseHandler;
import app.core.util.TaggedHolder;
import app.view.ScreenView;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class DispatchPresenter extends OrderBasePresenter {
    public OrderRepository orderRepository;
    public ImageStreamLoader syncService;
    public app.util.Clock clock;
    /**
     * Scheduler taken from the owner graph's gateway in inject and handed to StatusChange when a
     * start request is built.
     */
    public Scheduler preferences;
    public ScreenPresenter screenPresenter;
    /**
     * The start-status request from handleEvent case 2. It is null before the first one, and
     * SessionRunnable kind 1 sets it back to null once a request terminates.
     */
    public Disposable pendingSubscription;
    public final OrderUpdater orderUpdater;

    public DispatchPresenter(PushFallbackHandler pushFallbackHandler, ActiveTrip activeTrip) {
        super(pushFallbackHandler, activeTrip);
        TaggedHolder taggedHolder = new TaggedHolder(this, 19);
        // This updater is the target of every DispatchSupplier and OrderUpdateTask built in
        // handleEvent cases 3 and 5 to 8.
        this.orderUpdater = new OrderUpdater(this.syncService, new ObjectFactory(this, 5), taggedHolder);
        this.eventFactory = new PairFactory(10);
        OrderRepository repository = this.orderRepository;
        ActiveTrip trip = (ActiveTrip) this.order;
        Observable orders = repository.observeOrders();
        OfferMatcher offerMatcher = new OfferMatcher(trip);
        // OfferMatcher maps each order emission for this trip to the Boolean that StateConsumer
        // kind 0 forwards. distinctUntilChanged passes only changes, so true, true, false reaches
        // the view as true, false.
        Observable otherOrders = orders.map(offerMatcher).distinctUntilChanged();
        StateConsumer stateConsumer = new StateConsumer(this, 0);
        // With Functions.ON_ERROR_MISSING, an error on any of these streams goes to RxJava's
        // global error handler rather than to the presenter.
        Consumer onError = Functions.ON_ERROR_MISSING;
        LambdaObserver otherOrdersObserver = new LambdaObserver(stateConsumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        otherOrders.subscribe(otherOrdersObserver);
        // Each trip emission goes to StateConsumer kind 1, which re-sends the order info and
        // reports dispatcher or declined cancellations.
        Observable tripUpdates = this.orderRepository.observeTrip((ActiveTrip) this.order);
        StateConsumer tripConsumer = new StateConsumer(this, 1);
        LambdaObserver tripObserver = new LambdaObserver(tripConsumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        tripUpdates.subscribe(tripObserver);
        PublishSubject updates = this.orderRepository.observeUpdates();
        StateConsumer consumer = new StateConsumer(this, 2);
        // Kind 2, used as a Predicate, keeps only updates that are this exact trip object
        // (reference equality); kind 3 then shows the change reason or closes the screen.
        Observable ownUpdates = updates.filter(consumer);
        StateConsumer updateConsumer = new StateConsumer(this, 3);
        LambdaObserver updatesObserver = new LambdaObserver(updateConsumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ownUpdates.subscribe(updatesObserver);
        // Adding the observers to the shared CompositeDisposable lets them be disposed together
        // with the presenter's other subscriptions.
        Disposable[] subscriptions = {otherOrdersObserver, tripObserver, updatesObserver};
        disposables.addAll(subscriptions);
        // Sends the units, the trip and a route-helper refresh once up front, without waiting for
        // the first trip emission.
        refreshOrderInfo();
        DriverSessionViewModel session = session();
        ActiveTrip currentTrip = (ActiveTrip) this.order;
        // A fixed true flag is passed as the route source's condition. Each Route it emits reaches
        // StateConsumer kind 5 (its default branch), which decodes the polyline into the arrival
        // controller.
        Observable routes = RouteSource.observeRoute(session, currentTrip, Observable.just(Boolean.TRUE));
        StateConsumer routeConsumer = new StateConsumer(this, 5);
        LambdaObserver routeObserver = new LambdaObserver(routeConsumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        routes.subscribe(routeObserver);
        Disposable[] routeSubscriptions = {routeObserver};
        disposables.addAll(routeSubscriptions);
        // working starts true, so the close action in handleEvent case 0 is allowed until a start
        // request clears it.
        this.working = true;
    }

    @Override
    public final void handleEvent(LabeledValue event) {
        Consumer onError = Functions.ON_ERROR_MISSING;
        ActionEvent16 actionEvent16 = (ActionEvent16) event;
        Enum type = actionEvent16.type;
        Object value = actionEvent16.value;
        int ordinal = ((OrderDetailsAction) type).ordinal();
        TripBase tripBase = this.order;
        OrderUpdater updater = this.orderUpdater;
        CompositeDisposable subscriptions = this.disposables;
        switch (ordinal) {
            case 0:
                // While a start request is in flight, working is false, so a close tap then is
                // ignored.
                if (this.working) {
                    finish();
                }
                break;
            case 1: {
                ScreenPresenter presenter = this.screenPresenter;
                ActiveTrip activeTrip = (ActiveTrip) tripBase;
                // When the prompt completes, SessionRunnable kind 0 closes the screen only if the
                // trip has a change reason or a cancelled state. Adding the observer to
                // subscriptions ends it with the screen.
                Completable prompt = presenter.prompt(this, new ViewFactory(presenter, activeTrip, 5), new ActivityNavigator(presenter, 5));
                SessionRunnable onComplete = new SessionRunnable(this, 0);
                CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                prompt.subscribe(observer);
                subscriptions.addAll(observer);
                return;
            }
            case 2: {
                StatusPayload payload = new StatusPayload(OrderState.STARTED, null);
                Disposable pending = this.pendingSubscription;
                // A still-running start request blocks a second one; isDisposed() returning true means the
                // earlier one is done.
                if (pending != null && !pending.isDisposed()) {
                    break;
                }
                // working is cleared before the request is sent, so case 0 cannot close the screen
                // mid-request. SessionRunnable kind 1 restores it once the Single succeeds or
                // fails.
                this.working = false;
                emit(WorkingOrderEvent.SET_WORKING, Boolean.TRUE);
                DriverSessionViewModel session = session();
                ActiveTrip activeTrip = (ActiveTrip) tripBase;
                OrderId orderId = activeTrip.getInfo().orderId;
                OrderState state = activeTrip.getState();
                Location2 location = (Location2) session.locationHolder.location;
                app.util.Clock clock = this.clock;
                Scheduler preferences = this.preferences;
                StatusChange statusChange = new StatusChange(session, orderId, state, payload, location, clock, preferences);
                // Single.defer asks StatusChange for a fresh request Single at each subscription,
                // using the session, order id, state, payload, location, clock and scheduler
                // captured above.
                Single request = Single.defer(statusChange);
                SessionRunnable onFinally = new SessionRunnable(this, 1);
                // doAfterTerminate runs only after success or error has been delivered, so
                // StateConsumer kind 4 sees the result before kind 1 resets state. If the request
                // is disposed before it ends, the reset does not run and the disposed handle is
                // left here; the isDisposed check above treats that as finished.
                this.pendingSubscription = request.doAfterTerminate(onFinally).subscribe(new StateConsumer(this, 4), onError);
                return;
            }
            case 3: {
                ActiveTrip activeTrip = (ActiveTrip) tripBase;
                // Completable.defer runs the supplier only on subscription. The bare subscribe()
                // sends any error to the global handler, and its Disposable ends with the screen.
                DispatchSupplier supplier = new DispatchSupplier(21, updater, activeTrip);
                subscriptions.addAll(Completable.defer(supplier).subscribe());
                return;
            }
            case 5: {
                OrderUpdateTask task = new OrderUpdateTask(updater, 1);
                // fromAction runs the update task once, on subscription.
                subscriptions.addAll(Completable.fromAction(task).subscribe());
                return;
            }
            case 6: {
                // The event value is cast to the type each case expects, so a value of another
                // type throws ClassCastException.
                AllowedReason allowedReason = (AllowedReason) value;
                DispatchSupplier supplier = new DispatchSupplier(22, updater, allowedReason);
                subscriptions.addAll(Completable.defer(supplier).subscribe());
                return;
            }
            case 7: {
                String text = (String) value;
                DispatchSupplier supplier = new DispatchSupplier(23, updater, text);
                subscriptions.addAll(Completable.defer(supplier).subscribe());
                return;
            }
            case 8: {
                Money fee = (Money) value;
                DispatchSupplier supplier = new DispatchSupplier(24, updater, fee);
                subscriptions.addAll(Completable.defer(supplier).subscribe());
                return;
            }
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The start request is held outside disposables, so it is closed here on its own after the
        // base teardown.
        BaseHandler.closeQuietly(this.pendingSubscription);
    }

    @Override
    public final void onSettingChanged(SystemChangeEvent systemChangeEvent) {
        super.onSettingChanged(systemChangeEvent);
        // Only a TIMEZONE change re-sends the order info; every event still reaches the base
        // handler first.
        if (systemChangeEvent == SystemChangeEvent.TIMEZONE) {
            refreshOrderInfo();
        }
    }

    @Override
    public final void inject(ServiceGraph serviceGraph) {
        TaggedWrapper wrapper = (TaggedWrapper) serviceGraph.provider;
        ScreenPresenter presenter = wrapper.getSettings();
        // Each dependency is passed to Preconditions.checkNotNullFromComponent before it is stored.
        Preconditions.checkNotNullFromComponent(presenter);
        this.locationHelper = presenter;
        // The OrderRepository from createLimiter is the source of the orders, trip and updates
        // streams.
        this.orderRepository = serviceGraph.createLimiter();
        this.syncService = serviceGraph.createSync();
        ServiceGraph owner = (ServiceGraph) serviceGraph.owner;
        // The run's clock (the owner graph's executor slot holds another type); Analytics is static-only, so none is read.
        app.util.Clock clock = host.clock;
        Preconditions.checkNotNullFromComponent(clock);
        this.clock = clock;
        // The owner graph's gateway Scheduler is kept as preferences for later StatusChange
        // requests.
        Scheduler gateway = owner.getGateway();
        Preconditions.checkNotNullFromComponent(gateway);
        this.preferences = gateway;
        ScreenPresenter settings = wrapper.getSettings();
        Preconditions.checkNotNullFromComponent(settings);
        this.screenPresenter = settings;
    }

    public final void refreshOrderInfo() {
        // Sends units first, then the trip, then refreshes the route helper. It runs at
        // construction, on each trip emission and on a time-zone change.
        emit(WorkingOrderEvent.SET_MEASUREMENT, this.measurement);
        emit(WorkingOrderEvent.SET_ORDER_INFO, this.order);
        ArrivalRouteControllerAccess.refresh(this.orderInfoHelper);
    }

    /** A notice of the cancellation flow (a custom reason to type ...) goes to the view without a value. */
    public final void onEvent(WorkingOrderEvent event) {
        emit(event);
    }

    @Override
    public final ScreenView createView(OrderInfo request) {
        // The view comes from the graph's orderDetails Provider, with get() called anew on each
        // call.
        return (ScreenView) ((Provider) graph.views.orderDetails).get();
    }
}
