package app.driver.offer;

import io.reactivex.rxjava3.core.Maybe;
import Kh.m_2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;


import ui.actions.ActionEvent28;
import ui.actions.CreditCardAction;
import ui.actions.OfferBidAction;

import app.analytics.AnalyticsFlags;

import app.api.Address2;
import app.api.Identifier;
import app.api.Location2;
import app.api.Place;
import app.api.Point2;
import app.api.Provider2;
import app.api.RouteSegment;
import app.api.UnitSystem;
import app.booking.BookingPresenterFactory;
import app.controller.BasePresenter;
import app.driver.DriverStatusController;
import app.driver.PairFactory;
import app.driver.ViewFieldExtractor;
import app.events.Action;
import app.events.ActionType;
import app.events.EstimationInfo;
import app.events.OfferAcceptState;
import app.events.OfferEventType;
import app.events.RideStatus;
import app.fetch.ResultMapper;
import app.fetch.ValueExtractor;
import app.maps.layer.MarkerOverlay;
import app.messages.ConfigValue;
import app.messages.Tariff;
import app.messages.TripConfig;
import app.messaging2.NavigationConsumer;
import app.messaging2.ResultCallbackAdapter;
import app.messaging2.ScreenFactory;
import app.messaging2.ScreenPresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import app.route.ArrivalRouteController;
import app.tasks2.ActionRunner;
import app.ui.overlay.SwitchFunction;

import app.listener.Listener;
import app.result.ResultUtils;
import data.AppComponent;
import app.logging.TaggedWrapper;
import routing.RouteSource;
import formats.CoordinateFormat;
import app.encoding.OfferHandler;
import app.encoding.OnlineStatusHandler;
import markers.LabelMarker;
import app.monitor.ForegroundTripMonitor;
import app.connection.PushFallbackHandler;
import requests.SetEtaRequest;
import routing.TripRoute;
import app.bubble.RuntimeEventsFeature;
import app.driver3.DriverSessionViewModel;
import app.messaging.SubscriptionManager;
import status.OnlineStatusSource;
import status.OnlineStatusStore;
import app.client.ClientStore;
import app.analytics.Analytics;
import app.trips.Trip;
import app.trips.TripBase;
import app.util.CollectionUtils;
import app.util.HttpHeader;
import app.geo.LocationUtils;
import app.util.RouteSnapshot;
import views.LabelView;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.core.Completable;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * Presenter for one incoming offer. It registers as a listener on its trip in the constructor and
 * unregisters in onDetach.
 */
public final class IncomingOfferPresenter extends OfferPresenter {
    public AppComponent repository;
    public DriverStatusController offerComponents;
    public Location2 lastNotifiedLocation;
    public Location2 currentLocation;
    public Listener pendingTimeout;
    public boolean expired;
    public boolean offlineDialogShown;
    /**
     * Set once from the trip config and the driver region; compared against the dropoff distance
     * on the first location.
     */
    public final long workingRadiusMeters;
    public final BehaviorSubject locationSubject = BehaviorSubject.create();
    public final ServiceHolder tripListener = new ServiceHolder(this);
    /**
     * Null means not yet decided; see the location handler in OfferStreamAction.
     */
    public Boolean outsideWorkingRadius = null;

    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        if (labeledValue.type == CreditCardAction.CUSTOM) {
            LabeledValue actionEvent28 = (LabeledValue) labeledValue.value;
            TripBase tripBase = this.order;
            CompositeDisposable compositeDisposable = this.disposables;
            switch (((OfferBidAction) actionEvent28.type).ordinal()) {
                case 0:
                    RuntimeEventsFeature.updateState(((Trip) tripBase).getOfferId(), false, 2);
                    loadOffer();
                    return;
                case 1:
                    // Set before onFinish so the rebuilt accept state already shows the offer as
                    // expired and the sound stops.
                    this.expired = true;
                    onFinish();
                    RuntimeEventsFeature.updateState(((Trip) tripBase).getOfferId(), false, 4);
                    loadOffer();
                    return;
                case 2:
                    {
                        Trip trip = (Trip) tripBase;
                        // The state is updated before the decline is sent and the screen is
                        // closed.
                        RuntimeEventsFeature.updateState(trip.getOfferId(), false, 3);
                        this.offerRepository.declineOffer(trip);
                        close();
                        return;
                    }
                case 3:
                    showEtaSetup(false);
                    return;
                case 4:
                    {
                        ScreenPresenter screenPresenter = this.etaSettings;
                        ScreenFactory screenFactory = new ScreenFactory(screenPresenter, 8);
                        NavigationConsumer navigationConsumer = new NavigationConsumer(screenPresenter, 23);
                        Maybe result = screenPresenter.router.show(this, screenFactory, navigationConsumer);
                        compositeDisposable.addAll(result.mapOptional(new ValueExtractor(27)).subscribe(new OfferStreamAction(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
                        return;
                    }
                case 5:
                    setEta((Long) actionEvent28.value);
                    return;
                case 6:
                    {
                        Action action = new Action(ActionType.SHOW_OFFLINE_CONFIRMATION_DIALOG, (Object) null);
                        dispatch(OfferEventType.CUSTOM, action);
                        return;
                    }
                case 7:
                    {
                        // Set before going offline, so the closing triggered by the online status
                        // change is suppressed.
                        this.offlineDialogShown = true;
                        Single statusChange = this.offerComponents.changeStatus(false, new m_2(12), new m_2(12), new ViewFieldExtractor(15), new m_2(12)).map(java.util.Optional::of).defaultIfEmpty(java.util.Optional.empty());
                        // Once the status change is done, the result goes to OfferStreamAction
                        // kind 1, which may issue a follow-up request.
                        compositeDisposable.addAll(statusChange.flatMapCompletable(new OfferStreamAction(this, 1)).doOnComplete(new ActionRunner(this, 22)).subscribe());
                        return;
                    }
                default:
                    return;
            }
        } else {
            super.handleEvent(labeledValue);
        }
    }

    @Override
    public final boolean isRouteVisible() {
        return ((Trip) this.order).getTariff().showDropoffForInstantOffers;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final void inject(ServiceGraph serviceGraph) {
        TaggedWrapper taggedWrapper = (TaggedWrapper) serviceGraph.provider;
        ScreenPresenter screenPresenter = taggedWrapper.getSettings();
        // Each injected dependency is checked by the same call before it is stored.
        Preconditions.checkNotNullFromComponent(screenPresenter);
        this.screenPresenter = screenPresenter;
        // The location page (LocationScreen.setPermissions) opens through the same screens.
        this.locationHelper = screenPresenter;
        this.offerRepository = (OfferHandler) serviceGraph.clientFactory.get();
        ScreenPresenter screenPresenter2 = taggedWrapper.getSettings();
        Preconditions.checkNotNullFromComponent(screenPresenter2);
        this.etaSettings = screenPresenter2;
        ServiceGraph serviceGraph2 = (ServiceGraph) serviceGraph.owner;
        RouteSnapshot routeSnapshot = serviceGraph2.getSettingsStore();
        Preconditions.checkNotNullFromComponent(routeSnapshot);
        this.clock = routeSnapshot;
        this.repository = serviceGraph.createLimiter();
        this.offerComponents = new DriverStatusController((OnlineStatusSource) serviceGraph.shiftRepository.get(), (OnlineStatusStore) serviceGraph.statusRepository.get(), (ForegroundTripMonitor) serviceGraph2.onlineService.get());
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        Listener runnable = this.pendingTimeout;
        if (runnable != null) {
            // Cancels a pending expiry callback so it cannot fire after detach.
            this.resources.removeCallbacks(runnable);
            this.pendingTimeout = null;
        }
        Trip trip = (Trip) this.order;
        // Unregisters so later route updates on this trip no longer reach this presenter.
        trip.listeners.remove(this.tripListener);
    }

    @Override
    public final void onAttach() {
        io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;
        super.onAttach();
        DriverSessionViewModel driverSessionViewModel = getSession();
        // Builds the accept state and arms the expiry timer before any of the streams below start
        // emitting.
        onFinish();
        boolean enabled = AnalyticsFlags.enabled;
        Analytics.logEvent("Driver_IncomingOffer");
        initialize();
        // Working (close actions honoured) follows the trip's in-progress flag from the start, as
        // the accept screen's start sets it: an offer not yet answered can be left by its exit.
        refreshWorking();
        Trip trip = (Trip) this.order;
        Tariff tariff = trip.getTariff();
        Observable activeState = this.activeState;
        CompositeDisposable compositeDisposable = this.disposables;
        // The dropoff route is loaded only when the tariff shows dropoffs for instant offers.
        if (tariff != null && tariff.showDropoffForInstantOffers) {
            Observable routes = RouteSource.observeRoute(driverSessionViewModel, trip, activeState.distinctUntilChanged());
            LambdaObserver routeObserver = new LambdaObserver(new OfferStreamAction(this, 2), new OfferStreamAction(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            routes.subscribe(routeObserver);
            compositeDisposable.addAll(routeObserver);
        }
        Observable locations = this.locationSubject.filter(new ValueExtractor(15));
        Observable estimations = locations.distinctUntilChanged((BiPredicate) new SwitchFunction(16)).switchMap(new OfferStreamAction(this, 8));
        Consumer onError = Functions.ON_ERROR_MISSING;
        LambdaObserver estimationObserver = new LambdaObserver(new OfferStreamAction(this, 9), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        estimations.subscribe(estimationObserver);
        compositeDisposable.addAll(estimationObserver);
        Observable driverLocations = (BehaviorSubject) driverSessionViewModel.locationHolder.subject;
        Observable activeChanges = activeState.distinctUntilChanged().skip(1);
        // Driver locations are gated by the active state, starting as true so the first fixes pass
        // before the state reports anything.
        Observable gatedLocations = driverLocations.sample(Observable.concat(Observable.just(Boolean.TRUE), activeChanges), false);
        LambdaObserver locationObserver = new LambdaObserver(new OfferStreamAction(this, 4), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        gatedLocations.subscribe(locationObserver);
        Maybe currentTrip = this.repository.currentTrip();
        Disposable dropoffDisposable = currentTrip.flatMap(new ValueExtractor(17)).subscribe(new OfferStreamAction(this, 5), onError, emptyAction);
        DriverStatusController driverStatusController = this.offerComponents;
        BehaviorSubject statusUpdates = ((OnlineStatusSource) driverStatusController.statusSource).updates;
        // Merges service updates with the controller's own state and drops consecutive duplicates.
        Observable onlineStates = Observable.merge(statusUpdates.map(new OnlineStatusHandler(driverStatusController)), (BehaviorSubject) driverStatusController.stateSubject).distinctUntilChanged();
        Observable filteredStates = onlineStates.filter(new ValueExtractor(16));
        LambdaObserver onlineObserver = new LambdaObserver(new OfferStreamAction(this, 6), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        filteredStates.subscribe(onlineObserver);
        Observable status = this.repository.observeStatus();
        Observable mappedStatus = status.map(new ResultCallbackAdapter(9));
        Observable buttonVisibility = mappedStatus.map(new ResultMapper(16));
        LambdaObserver visibilityObserver = new LambdaObserver(new OfferStreamAction(this, 7), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        buttonVisibility.subscribe(visibilityObserver);
        compositeDisposable.addAll(locationObserver, dropoffDisposable, onlineObserver, visibilityObserver);
    }

    @Override
    public final void onOfferDisposed(Trip trip) {
        super.onOfferDisposed(trip);
        // Reloads only when a confirmed offer is disposed while a selection is still awaited.
        if (trip.confirmed && this.awaitingSelection) {
            RuntimeEventsFeature.updateState(((Trip) this.order).getOfferId(), false, 2);
            loadOffer();
        }
    }

    public final void setEta(Long l) {
        if (this.etaSetupShown) {
            boolean enabled = AnalyticsFlags.enabled;
            // Only the analytics event name depends on whether the automatic ETA setup was shown;
            // the request is the same.
            Analytics.logEvent("Driver_ETASetupAuto_Set");
        } else {
            boolean enabled2 = AnalyticsFlags.enabled;
            Analytics.logEvent("Driver_ETASetup_Set");
        }
        OfferHandler offerHandler = this.offerRepository;
        Trip trip = (Trip) this.order;
        long longValue = l.longValue();
        SubscriptionManager driverStateStore = offerHandler.deps;
        Identifier offerId = trip.getOfferId();
        SetEtaRequest setEtaRequest = new SetEtaRequest(driverStateStore.client, offerId, longValue);
        // Fire and forget; the subscription is held in the disposables so it is released with the
        // presenter.
        Disposable[] disposableArr = {Completable.defer(setEtaRequest).subscribe()};
        this.disposables.addAll(disposableArr);
    }

    @Override
    public final void onFinish() {
        Listener runnable = this.pendingTimeout;
        ClientStore handler = this.resources;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            this.pendingTimeout = null;
        }
        Trip trip = (Trip) this.order;
        Long startTime = trip.getStartTime();
        Long expiryTime = trip.getExpiryTime();
        // An offer counts as awaiting a response only while unanswered and with an expiry time;
        // the sound plays only then and when not expired.
        boolean awaitingResponse = !trip.isResponded() && expiryTime != null;
        boolean responded = trip.isResponded();
        boolean active = trip.isActiveAt(this.clock.now());
        boolean acceptVisible = active && !this.expired;
        boolean acceptEnabled = active && !this.expired && !responded;
        // Inactive means outside the active window but not expired, so an expired offer is never
        // also shown as inactive.
        boolean inactive = !active && !this.expired;
        // The state goes to the view as the RideStatus it reads (InstantBookingPresenter): accept
        // enabled and shown, bid enabled while unanswered and shown (in place of accept) once the offer
        // is inactive, the countdown shown while accept is (hidden: expired) and frozen once answered.
        RideStatus acceptState = new RideStatus(acceptEnabled, acceptVisible, !responded, inactive, acceptVisible, responded, startTime, expiryTime);
        Action action = new Action(ActionType.UPDATE_OFFER_ACCEPT_STATE, acceptState);
        dispatch(OfferEventType.CUSTOM, action);
        if (awaitingResponse && !this.expired) {
            dispatchEvent(OfferEventType.PLAY_SOUND);
        } else {
            dispatch(OfferEventType.STOP_SOUND, Boolean.FALSE);
        }
        if (expiryTime != null) {
            long longValue = expiryTime.longValue() - this.clock.now();
            // A delay of exactly 0 still schedules the callback; an expiry already past schedules
            // nothing. For example, expiry 10000 at now 7500 fires after 2500 ms.
            if (longValue >= 0) {
                // Runs once the offer's expiry time is reached.
                Listener runnable2 = new Listener(this, 18);
                this.pendingTimeout = runnable2;
                handler.postDelayed(runnable2, longValue);
            }
        }
    }

    @Override
    public final void onRefresh() {
        dispatch(OfferEventType.SET_MEASUREMENT, this.measurement);
        TripBase tripBase = this.order;
        dispatch(OfferEventType.SET_OFFER_INFO, tripBase);
        this.orderInfoHelper.rebuildMarkers();
        sendEstimationInfo((Trip) tripBase);
        // Replays the last pushed location with the current dropoff, so the estimation is redone
        // after a refresh.
        Location2 lastLocation = this.lastNotifiedLocation;
        if (lastLocation != null) {
            RouteSegment dropoff = ((Trip) tripBase).getDropoff();
            CoordinateFormat format = LocationUtils.FORMAT;
            Place place = null;
            if (dropoff != null) {
                Location2 dropoffLocation = dropoff.location;
                Address2 address = dropoff.address;
                String label = address != null ? address.label : null;
                Point2 point = LocationUtils.toPoint(dropoffLocation);
                place = new Place();
                place.point = point;
                place.placeId = label;
            }
            this.locationSubject.onNext(new HttpHeader(lastLocation, place));
        }
        updateOfferLocation();
    }

    public final void updateOfferLocation() {
        String str;
        Location2 location2;
        Long l = ((Trip) this.order).getArrivalDistance();
        // Distances up to 100 give no label, which hides the text marker below.
        if (l == null || l.longValue() <= 100) {
            str = null;
        } else {
            UnitSystem unitSystem = this.settings.unitSystem;
            str = this.formatters.forUnits(unitSystem).format(l.longValue(), true);
        }
        ArrivalRouteController arrivalRouteController = this.orderInfoHelper;
        arrivalRouteController.statusLabel = str;
        MarkerOverlay textMarker = arrivalRouteController.textMarker;
        boolean isEmpty = arrivalRouteController.arriveRoute.points.isEmpty();
        ArrayList waypoints = ((TripRoute) arrivalRouteController.route).getWaypoints();
        if (CollectionUtils.isNotEmpty(waypoints)) {
            location2 = (Location2) waypoints.get(0);
        } else {
            location2 = null;
        }
        // The marker is hidden when there is no label, or when there is no arrival route and no
        // first waypoint to anchor it.
        if (!CollectionUtils.hasText(arrivalRouteController.statusLabel) || (isEmpty && location2 == null)) {
            textMarker.setVisible(false);
            return;
        }
        ArrayList arrayList = arrivalRouteController.arriveRoute.points;
        // When the arrival route has points, its last point replaces the waypoint as the marker
        // position, with a fresh timestamp and zero accuracy.
        if (!isEmpty) {
            Point2 lastPoint = (Point2) arrayList.get(arrayList.size() - 1);
            CoordinateFormat format = LocationUtils.FORMAT;
            long currentTimeMillis = System.currentTimeMillis();
            Location2 endLocation = null;
            if (lastPoint != null) {
                endLocation = new Location2(lastPoint.latitude, lastPoint.longitude, Long.valueOf(currentTimeMillis));
                endLocation.provider = Provider2.FUSED;
                endLocation.accuracy = 0.0F;
            }
            location2 = endLocation;
        }
        textMarker.setLocation(location2);
        String label = arrivalRouteController.statusLabel;
        // The label view is only touched and invalidated when the text really changes.
        if (!Objects.equals(textMarker.label, label)) {
            textMarker.label = label;
            LabelMarker labelMarker = textMarker.labelMarker;
            if (labelMarker != null && !Objects.equals((String) labelMarker.text, label)) {
                labelMarker.text = label;
                ((LabelView) labelMarker.view).text = label;
                labelMarker.invalidate();
            }
        }
        textMarker.setVisible(true);
    }

    public final void sendEstimationInfo(Trip trip) {
        Action action = new Action(ActionType.SET_ESTIMATION_INFO, new EstimationInfo(trip.getArrivalDistance(), trip.getArrivalDuration(), this.currentLocation));
        dispatch(OfferEventType.CUSTOM, action);
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        return (BasePresenter) ((BookingPresenterFactory) this.component.presenters.bookingPresenter).get();
    }

    public IncomingOfferPresenter(PushFallbackHandler pushFallbackHandler, Trip trip) {
        super(pushFallbackHandler, trip);
        ((Trip) this.order).listeners.add(this.tripListener);
        DriverSessionViewModel driverSessionViewModel = getSession();
        // The arrival flag starts true, so the location marker follows the driver from the very
        // first fix.
        this.orderInfoHelper.hasArrived = true;
        this.clock = driverSessionViewModel.clock;
        TripConfig tripConfig = (TripConfig) driverSessionViewModel.ordersState;
        this.workingRadiusMeters = ResultUtils.getWorkingRadius(tripConfig, ((ConfigValue) driverSessionViewModel.driverProfile).region);
        this.eventFactory = new PairFactory(11);
    }
}
