package app.driver3;

import app.strings.StringFormatter;

import app.tasks2.StateChangeListener;

import throttle.Throttle;

import app.logging.BookingEvents;
import analytics.EventLogger;
import app.logging.TaggedWrapper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import app.messages.AuthorizationTransaction;
import protocol.BonusMessage;
import protocol.CancelReasonMessage;
import app.messages.ClientEtaMessage;
import app.messages.ConfigValue;
import protocol.DriverConfigMessage;
import protocol.DriverProfileInfo;
import protocol.FeatureFlag;
import app.messages.MessageRegistry;
import protocol.OrderEventMessage;
import app.messages.OrderMessage;
import protocol.OrderMode;
import app.messages.OrderState;
import app.messages.OrderStatus;
import app.messages.OrderStatusMessage;
import app.messages.Tariff;
import app.messages.TransactionsMessage;
import app.messages.TripConfig;
import app.messages.UpdateAccountMessage;
import app.messages.UpdateWallet;
import app.messages.UserLocation;
import app.messages.VehicleType;
import app.messages.WayPlace;

import app.protocol.Message;

import app.api.Account;
import app.api.AccountStatus;
import model.AreaMessage;
import model.ConnectionStateMessage;
import app.api.Document;
import app.api.Identifier;
import app.api.Location2;
import model.LocationUpdate;
import app.api.Money;
import app.api.Place;
import app.api.Properties;
import model.RequestEnvelope;
import model.RequestMeta;
import model.RouteHolder;
import app.api.ServerError;
import app.messages.VehicleState;


import app.util.CollectionUtils;
import app.util.RouteSnapshot;

import app.signin.OrderStateChange;

import com.google.android.gms.internal.measurement.N1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.o_2;

import io.reactivex.rxjava3.subjects.SingleSubject;

import trips.TripRecorder;

import app.tasks2.DispatchSupplier;

import app.store.TripStore;

import orderevents.ClientEtaEvent;
import orderevents.OrderUpdateHandler;


import app.fetch.AccountUpdateStep;

import app.bubble.DataSyncHandler;

import app.tasks.CallbackTask;

import app.sync.ConnectionResetTask;

import app.dispatch4.ActionSupplier;

import app.dispatch.PendingListPresenter;

import app.request.RequestFactory;

import app.messaging2.CallbackAdapter;
import app.messaging2.ResultCallbackAdapter;
import adapters.StreamAdapter;

import app.messaging.DataCoordinator;

import app.di.AppComponent;

import app.encoding.EncoderAdapter;
import app.encoding.ServiceProvider;

import app.verify.SignatureVerifier;

import components.ComponentCache;

import positions.LocationHolder;

import location.LocationStream;
import location.LocationTracker;

import features.FeatureFlags;

import app.provider.ServiceGraph;

import app.connection.PushFallbackHandler;

import vehicles.VehicleSource;

import app.session2.ConnectionManager;

import app.client.ClientStore;

import app.storage.Credentials;

import caching.Cache;

import tracking.AnalyticsRegistry;

import app.init.AnalyticsLogger;

import kotlin.Unit;

import logging.Logger;

import loglevel.LogLevel;

import sending.MessageSendException;

import alerts.AlertEvent;

import wrappers.MessageWrapper;
import wrappers.MessageWrapperContainer;
import wrappers.MessageWrapperIterator;

import contracts.SessionCallbacks;

import events.LocationRunnable;
import app.navigation.BaseNavigator;

import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds the driver session state and turns incoming server messages into subject emissions.
 * Profile, trip config, vehicle state and account all feed applyDriverProfile, so any of them
 * arriving alone recomputes the derived state.
 */
public final class DriverSessionViewModel extends BaseNavigator implements SessionCallbacks, app.session.SessionApi {
    public ConnectionManager callController;
    public ServiceProvider orderClientProvider;
    /** Gives the session's offer handler (app.encoding.OfferHandler); set by whoever builds the session. */
    public dagger.internal.Provider driverPaymentSource;
    /** Gives the customer and partner lookup (app.data.result.ResultBuilder) the offer bubble names them by. */
    public dagger.internal.Provider warmupState;
    /** The clock offset estimate the session's trips share (app.bubble.DataSyncHandler hands it to each ActiveTrip). */
    public stats.average.RunningAverage runningAverage;
    public EventLogger eventLogger;
    public Cache cache;
    public Identifier currentOrderId;
    public EncoderAdapter orderSource;
    public VehicleSource vehicleSource;
    public Message driverProfile;
    public String pendingText;
    public Message currentStatus;
    public VehicleState vehicleState;
    public Message ordersState;
    public Identifier activeOrderId;
    public AccountStatus pendingAction;
    public Identifier demoOrderId;
    public Credentials localStorage;
    public RouteSnapshot clock;
    public RouteHolder mapSettings;
    public ClientStore analyticsSettings;
    public TripRecorder tripRecorder;
    public Account tariffSet;
    public final SingleSubject disposables;
    public final PublishSubject networkStatusSubject;
    public final RequestFactory stateHolder;
    public final AppInfo hangTrapHandler;
    public OrderStatus driverStatus;
    public final N1_2 transactionHolder;
    public final PendingListPresenter connectionHelper;
    public o_2 orderRegistry;
    public final HashSet pendingRunnables;
    public final HashMap pendingOrders;
    public final LocationTracker locationTracker;
    public final LocationHolder locationHolder;
    public final PublishSubject serverTextSubject;
    public final PublishSubject stateChangeSubject;
    public final BehaviorSubject navigationSubject;
    public final CompositeDisposable subscriptions;
    /** The reconnect attempts in flight; CallbackTask kind 15 drops one from here once it is disposed. */
    public final CompositeDisposable reconnectController = new CompositeDisposable();
    public final ComponentCache componentCache;
    public final SignatureVerifier signatureVerifier;
    public final PublishSubject orderUpdateSubject;
    public final PublishSubject orderAssignmentSubject;
    public final PublishSubject priceSubject;
    public final PublishSubject tripSubject;
    public final BehaviorSubject onlineSubject;
    public final PublishSubject tripInfoSubject;
    public final BehaviorSubject cancelReasonSubject;
    public final PublishSubject transactionSubject;
    public final PublishSubject activeTransactionSubject;
    public final BehaviorSubject<OrderStatus> statusSubject;
    public final PublishSubject profileRemovedSubject;
    public final PublishSubject alertSubject;
    public final HashMap profileMap;
    public final PushFallbackHandler statsCollector;
    public final PublishSubject profileUpdateSubject;
    public final PublishSubject resetSubject;
    public final BehaviorSubject<Boolean> loadingSubject;
    public final BehaviorSubject orderSubject;
    public final BehaviorSubject bonusSubject;
    public final BehaviorSubject tariffSubject;
    public final BehaviorSubject orderListSubject;
    public final BehaviorSubject profileSubject;
    /** profileSubject under the name screens subscribe by: fires after each applyDriverProfile, so they re-read the session. */
    public final BehaviorSubject updates;
    public TaggedWrapper taggedWrapper;
    public ServiceGraph orderCache;
    public Disposable actionQueue;
    public Completable pendingRequest;
    public Money balance;
    /** balance under the name the trip cost screen reads it by; set together with it. */
    public Money cachedBalance;
    /** activeTransactionSubject under the name the trip cost screen reads it by: the balance as an Optional. */
    public PublishSubject balanceSource;
    public FeatureFlags featureFlags;
    public ServiceGraph routeCache;
    public ServiceGraph settingsCache;
    public Cache fallbackCache;
    /** The session's state object, made on first need by getFeatureFlags (see ActionSupplier's default kind). */
    public app.sessionstate.SessionState sessionState;
    /** ordersState under the name the preorders screen reads it by; set together with it. */
    public Message tripConfig;
    /** driverProfile under the name the trip screens read it by; set together with it. */
    public Message config;
    /** The driver's own data as the driver screens read it (BaseScreen.repository makes it). */
    public app.data.DriverRepository driverRepository;
    /** The trip config update that runs (one at a time) and its shared result, for its progress. */
    public Disposable updateHandle;
    public Completable pendingUpdate;
    /** The driver's account as the server last sent it (tariffSet), under the name the profile screen reads. */
    public Account account;
    /** balance under the name the balance screens read it by. */
    public Money activeTransaction;
    /** driverProfile (a ConfigValue) under the names the profile screen (company settings) and the time screen (time info) read it by. */
    public Message companySettings;
    public Message payload;
    /** clock under the name the time screen reads it by. */
    public RouteSnapshot snapshot;
    /** The device clock's average drift against the server; its updates tell the time screen to check again. */
    public final stats.average.RunningAverage clockDrift = new stats.average.RunningAverage();
    /** Whether each time sync request (requestSync) got its answer. */
    public final PublishSubject<Boolean> syncResults = PublishSubject.create();
    // The session's streams under the names the screens read them by (set in the constructor):
    // stored documents and the names of removed ones, received transactions (payouts), the
    // stored documents again as the side menu reads them (statusUpdates), the side menu's credit
    // config (valueSubject: a status.CreditConfig with each applied profile), the document
    // lists, the profile's updates (time info), and the pending status answer.
    public PublishSubject documentStream;
    public PublishSubject removedDocumentIds;
    public PublishSubject payoutEvents;
    public PublishSubject statusUpdates;
    public BehaviorSubject valueSubject = BehaviorSubject.create();
    /** The side menu's streams: the balance (an Optional), profile applications, session resets. */
    public Observable menuUpdates;
    public Observable jobCountUpdates;
    public Observable summaryUpdates;
    public BehaviorSubject profileUpdates;
    public BehaviorSubject timeInfoUpdates;
    public SingleSubject pendingValue;
    // What the registration screens read of the session: the account's status and the vehicle
    // the driver entered (null until known), the uploaded documents by name (profileMap), the
    // document flags (optional documents may not be skipped until the server says so), the
    // profile events (a ProfileEvent when the driver profile is loaded, and when it changes), the
    // connection state events, the graph parts they are built from and their controllers.
    public app.api.AccountStatus accountStatus;
    public api.VehicleInfo vehicleInfo;
    public HashMap uploads;
    public Object documentFlags = new messages.DocumentFlags(false);
    public final PublishSubject profileEvents = PublishSubject.create();
    public final PublishSubject profileChanges = PublishSubject.create();
    public final PublishSubject stateStream = PublishSubject.create();
    public final ScreenParts component = new ScreenParts();
    public app.form.field.AppComponent controllers;

    // What the order status step (app.fetch.AccountUpdateStep) reads of the session: the route
    // being driven (routeState.session, null while none), the driver's state changes still on
    // their way to the server (stateHistory, kept while enabled), the stop optimizer that runs
    // again once an order leaves the active states, and the ids of the signed-in driver (the
    // account's id, set with the account) and of the driver's company (the company's id, set with
    // the company; null until then) for the support e-mail and the heatmap.
    public final RouteState routeState = new RouteState();
    /** profileSubject under the name the onboarding modal reads it by: each applied profile may change its mode. */
    public BehaviorSubject modeSubject;
    public final app.session.StateHistory stateHistory = new app.session.StateHistory(this);
    public final app.route.optimizer.RouteOptimizer routeOptimizer = new app.route.optimizer.RouteOptimizer();
    public Identifier userId;
    public Identifier companyId;
    /** The screen graph (routeCache) under the name the registration documents screen reads it by; set with it. */
    public ServiceGraph serviceGraph;
    /**
     * The session's location settings (the support contact the help entries open), under the name the
     * registration documents screen reads them by. Like mapSettings, nothing sets them yet, so
     * help is not offered.
     */
    public app.api.ContactInfo location;
    /**
     * The driver's company (an app.messages.Company: id and name) that the profile screen names: the
     * server sends it to a signed-in session, before the profile (null until then).
     */
    public Object company;
    /** The tariffs the profile offers and the ones the trip config selected (set by applyDriverProfile). */
    public final model.TariffsState tariffsState = new model.TariffsState();
    public final model.TariffSelection selectionState = new model.TariffSelection();
    /**
     * The session's screen graph under the names its readers use: routeCache (BaseScreen.inject),
     * services (the side menu, the trip monitor's connectivity) and graph (the top-up screens).
     * Set all three with setGraph.
     */
    public ServiceGraph services;
    public ServiceGraph graph;

    public final void setGraph(final ServiceGraph graph) {
        this.routeCache = graph;
        this.services = graph;
        this.graph = graph;
        this.serviceGraph = graph;
    }

    /** The route the driver is on (session: its planner and whether it finished); null while none. */
    public static final class RouteState {
        public app.route.session.RouteSession session;
    }

    // What the main map screen (DriverMainPresenter) reads of the session, under its names.
    /** The driver's credit (balance and minimum) as the server last sent it; null until then. */
    public app.api.Credit credit;
    /** Whether the side menu's badge shows (model.BadgeState); nothing feeds it yet. */
    public final PublishSubject badgeUpdates = PublishSubject.create();
    /** The driver's cooldown info (an Optional: empty while none). */
    public final BehaviorSubject settingsStore = BehaviorSubject.createDefault(Optional.empty());
    /** The map's traffic layer as the session shares it: subject tells whether it is shown. */
    public final TrafficState trafficState = new TrafficState();

    public static final class TrafficState {
        public final BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(Boolean.FALSE);
    }

    /** Session storage (localStorage). */
    public final Credentials getStorage() {
        return this.localStorage;
    }

    /** The key the map stores the traffic setting under: the driver's id. */
    public final Identifier getTrafficSettings() {
        return this.userId;
    }

    /** The driver's documents by name (profileMap). */
    public final HashMap getShifts() {
        return this.profileMap;
    }

    /** The session's flags by name (kept in pendingOrders: the no-channels and add-credit dialogs). */
    public final HashMap getFlags() {
        return this.pendingOrders;
    }

    /** The device clock's drift against the server (clockDrift). */
    public final stats.average.RunningAverage getClockOffset() {
        return this.clockDrift;
    }

    /** Each new estimate of the clock drift (the main screen checks the device time again). */
    public final Observable connectionStates() {
        return this.clockDrift.updates;
    }

    /** A document stored (documentStream) and the id of one removed (removedDocumentIds). */
    public final Observable getShiftUpdates() {
        return this.documentStream;
    }

    public final Observable getShiftStateUpdates() {
        return this.removedDocumentIds;
    }

    /** Each applied driver profile (profileSubject). */
    public final Observable getChannelUpdates() {
        return this.profileSubject;
    }

    /** The side menu badge's state (badgeUpdates). */
    public final Observable getJobUpdates() {
        return this.badgeUpdates;
    }

    /** The driver's balance as an Optional (activeTransactionSubject). */
    public final Observable getPendingJobUpdates() {
        return this.activeTransactionSubject;
    }

    /** The driver's status (statusSubject). */
    public final BehaviorSubject getTripStates() {
        return this.statusSubject;
    }

    /** Whether the session's current status is an order the driver can go back to. */
    public final Observable getOrderUpdates() {
        return this.orderSubject.map(status -> status instanceof OrderMessage);
    }

    /** The session's running orders (the order coordinator) in a holder, as the main screen's app state reads them. */
    public final javax.inject.Provider getChannelsProvider() {
        return () -> new app.services.ServiceHolder(
                new app.data.ChannelsSource(((DataCoordinator) ((AppComponent) this.orderClientProvider.get()).coordinator)), 0);
    }

    /** The key the heatmap is asked for: the driver's company. */
    public final Identifier getDriverKey() {
        return this.companyId;
    }

    /** Asks the server for the heatmap; gives its answer (empty answers fail) and keeps it in heatmapState. */
    public final Single requestHeatmap(final app.messages.HeatmapRequest request) {
        return this.send(request).toSingle().doOnSuccess(this.heatmapState.subject::onNext);
    }

    /** The last heatmap answer (a HeatmapResponse) the session got, as the side menu follows it (its mapHelper's state). */
    public final app.data.MapState heatmapState = new app.data.MapState();

    /** The driver's ladder (the server's last DriverLadder, message 1290), as the side menu and the ladder page follow it. */
    public final app.data.MapState ladderState = new app.data.MapState();

    /** The features of the driver's plan over this session, as the settings screen reads them. */
    public final app.features.FeatureStore planFeatures = new app.features.FeatureStore(this);

    /** Sends the driver's change of an order's state; gives the request back once the server took it. */
    public final Single updateOrderState(final app.messages.OrderStateUpdateRequest request) {
        return this.sendRequest(request).toSingleDefault(request);
    }

    /** saveOrdersState under the name the first sign-in step calls it by. */
    public final Completable update(final TripConfig tripConfig) {
        return this.saveOrdersState(tripConfig);
    }

    /** Cancels a payment that a top-up screen started (SessionApi). */
    @Override
    public final Completable cancelPayment(final app.messages.CancelPaymentRequest request) {
        return this.sendRequest(request);
    }

    /** The screen graph's parts the registration screen reads; set by whoever builds the session. */
    public static final class ScreenParts {
        /** Gives a screen's OrderInfo (the graph's SwitchingProvider 14). */
        public dagger.internal.Provider orderInfoProvider;
    }

    /**
     * Behavior subjects created with D start with a value, so new subscribers see loading as
     * false, online as true and status as OFFLINE before any message arrives. Those created with C
     * start empty.
     */
    public DriverSessionViewModel(final Scheduler host) {
        super(host, 1);
        this.disposables = SingleSubject.create();
        this.networkStatusSubject = PublishSubject.create();
        final RequestFactory stateHolder = new RequestFactory();
        this.stateHolder = stateHolder;
        this.profileSubject = BehaviorSubject.create();
        this.updates = this.profileSubject;
        this.resetSubject = PublishSubject.create();
        this.loadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        this.orderSubject = BehaviorSubject.create();
        this.bonusSubject = BehaviorSubject.create();
        this.tariffSubject = BehaviorSubject.create();
        this.orderListSubject = BehaviorSubject.create();
        this.profileUpdateSubject = PublishSubject.create();
        this.pendingRunnables = new HashSet();
        this.locationTracker = new LocationTracker(this);
        this.locationHolder = new LocationHolder(host);
        this.pendingOrders = new HashMap();
        this.serverTextSubject = PublishSubject.create();
        // This subject and the throttle, signature verifier and unnamed map built below are
        // created but never stored, except for the verifier.
        PublishSubject.create();
        this.stateChangeSubject = PublishSubject.create();
        this.navigationSubject = BehaviorSubject.create();
        this.subscriptions = new CompositeDisposable();
        this.componentCache = new ComponentCache(13);
        final SignatureVerifier signatureVerifier = new SignatureVerifier(13);
        new HashMap();
        final Throttle nullFilter = new Throttle(10);
        this.signatureVerifier = signatureVerifier;
        this.orderUpdateSubject = PublishSubject.create();
        this.orderAssignmentSubject = PublishSubject.create();
        this.priceSubject = PublishSubject.create();
        this.tripSubject = PublishSubject.create();
        this.onlineSubject = BehaviorSubject.createDefault(Boolean.TRUE);
        this.tripInfoSubject = PublishSubject.create();
        this.cancelReasonSubject = BehaviorSubject.create();
        this.transactionSubject = PublishSubject.create();
        this.activeTransactionSubject = PublishSubject.create();
        this.balanceSource = this.activeTransactionSubject;
        final OrderStatus offline = OrderStatus.OFFLINE;
        this.statusSubject = BehaviorSubject.createDefault(offline);
        this.profileRemovedSubject = PublishSubject.create();
        this.alertSubject = PublishSubject.create();
        this.profileMap = new HashMap();
        this.statsCollector = new PushFallbackHandler();
        this.driverStatus = offline;
        this.transactionHolder = new N1_2(this);
        this.connectionHelper = new PendingListPresenter(this);
        this.hangTrapHandler = new AppInfo(this);
        final StateChangeListener listener = new StateChangeListener(this);
        // Registers a listener in a static hook, so the most recently constructed instance wins.
        AppHooks.listener = listener;
        this.runningAverage = this.clockDrift;
        this.documentStream = this.profileUpdateSubject;
        this.removedDocumentIds = this.profileRemovedSubject;
        this.payoutEvents = this.transactionSubject;
        this.statusUpdates = this.profileUpdateSubject;
        this.menuUpdates = this.activeTransactionSubject;
        this.jobCountUpdates = this.profileSubject;
        this.summaryUpdates = this.resetSubject;
        this.profileUpdates = this.orderListSubject;
        this.timeInfoUpdates = this.profileSubject;
        this.pendingValue = this.disposables;
        this.uploads = this.profileMap;
        this.modeSubject = this.profileSubject;
    }

    /**
     * Reads a Base64-encoded message stored under the given key, returning null when the key is
     * absent. A value that fails to decode or parse is deleted from storage before the IOException
     * is thrown, so the next read returns null instead of failing again.
     */
    public static Message readStoredMessage(final DriverSessionViewModel driverSessionViewModel, final String s) throws IOException {
        final Logger logger = driverSessionViewModel.logger;
        final String value = driverSessionViewModel.localStorage.getValue(s);
        if (value == null) {
            return null;
        }
        try {
            final MessageRegistry messageRegistry = new MessageRegistry();
            return CollectionUtils.parseFrom(CollectionUtils.decodeBase64(value), messageRegistry);
        }
        catch (ClassCastException ex2) {
            driverSessionViewModel.localStorage.remove(s);
            logger.error("Unable to read from local key='" + s + "'storage due to ClassCastException", ex2);
            throw new IOException(ex2);
        }
        catch (IOException | NumberFormatException ex) {
            driverSessionViewModel.localStorage.remove(s);
            logger.error("Can not read message from local storage. Key = " + s, ex);
            throw new IOException(ex);
        }
    }

    /**
     * A document with null content means removal. The update is still emitted first, then the name
     * is dropped from the map and a removal is announced.
     */
    public final void storeProfile(final Document document) {
        this.profileUpdateSubject.onNext(document);
        final String content = document.content;
        final HashMap profileMap = this.profileMap;
        if (content != null) {
            profileMap.put(document.name, document);
        }
        else {
            profileMap.remove(document.name);
            this.profileRemovedSubject.onNext(document.name);
        }
    }

    /**
     * Recomputes state derived from the driver profile. It does nothing until driverProfile has
     * arrived, and casts ordersState without a null check, so it assumes that has arrived too.
     */
    public final void applyDriverProfile() {
        if (this.driverProfile == null) {
            return;
        }
        final ConfigValue profile = (ConfigValue)this.driverProfile;
        final List tariffs = profile.tariffs;
        // Removes tariffs missing a vehicle type or tariff type in place on the profile, so later
        // readers of profile.tariffs never see them.
        final Iterator iterator = (tariffs == null ? Collections.EMPTY_LIST : tariffs).iterator();
        while (iterator.hasNext()) {
            final Tariff tariff = (Tariff)iterator.next();
            if (tariff.vehicleType != null && tariff.tariffType != null) {
                continue;
            }
            this.logger.warn("Tariff has null vehicleType or tariffType. Remove this tariff from driver profile extra. Tariff: ".concat(String.valueOf(tariff)));
            iterator.remove();
        }
        final ArrayList remainingTariffs = profile.tariffs;
        final int tariffCount = (remainingTariffs != null) ? remainingTariffs.size() : 0;
        VehicleType vehicleType = null;
        // An emptied tariff list is stored as null, not as an empty list.
        if (tariffCount == 0) {
            profile.tariffs = null;
        }
        this.stateHolder.profile = profile;
        final DriverProfileInfo profileInfo = this.vehicleState != null ? this.vehicleState.profileInfo : null;
        if (profileInfo != null) {
            vehicleType = profileInfo.vehicleType;
        }
        final List tariffIds = ((TripConfig)this.ordersState).tariffIds;
        // Starts from the trip config's own tariff ids and appends the profile tariffs that match
        // the driver's vehicle type. With ids [a] and matching tariffs a and b, the result is [a,
        // b].
        final ArrayList list = new ArrayList(tariffIds == null ? Collections.EMPTY_LIST : tariffIds);
        final List currentTariffs = ((ConfigValue)this.driverProfile).tariffs;
        final Iterator iterator2 = (currentTariffs == null ? Collections.EMPTY_LIST : currentTariffs).iterator();
        // Add the tariffs of the driver's vehicle type that the trip config does not list yet
        while (iterator2.hasNext()) {
            final Tariff tariff = (Tariff)iterator2.next();
            // When the driver has no profile info, vehicleType stays null. Because every tariff
            // with a null type was removed above, nothing matches in that case.
            if (tariff.vehicleType == vehicleType && !CollectionUtils.contains(tariffIds, tariff.tariffId)) {
                list.add(tariff.tariffId);
            }
        }
        // A request is sent only when the merged list differs from the current one, so an already
        // complete config does not trigger another update.
        if (!list.isEmpty() && !list.equals(tariffIds == null ? Collections.EMPTY_LIST : tariffIds)) {
            final TripConfig ordersState = ((TripConfig)this.ordersState).copy();
            ordersState.tariffIds = list;
            final Completable request = this.sendRequest(ordersState);
            final ErrorHandler errorHandler = new ErrorHandler(this, 0);
            final DataSyncHandler dataSyncHandler = new DataSyncHandler(this, 3);
            request.subscribe(new CallbackCompletableObserver(dataSyncHandler, errorHandler));
        }
        // Locations not newer than the profile timestamp are dropped by onLocationUpdate.
        this.locationTracker.minTimestamp = profile.timestamp;
        this.hangTrapHandler.enabled = CollectionUtils.contains(profile.flags, FeatureFlag.DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP);
        // The runnables stay in the set, so they run again on every profile application.
        for (final Runnable runnable : (HashSet<Runnable>)this.pendingRunnables) {
            runnable.run();
        }
        this.tariffsState.tariffs = ((ConfigValue)this.driverProfile).tariffs;
        this.selectionState.selectedIds = ((TripConfig)this.ordersState).tariffIds;
        // The side menu's credit config: the credit feature is on while the profile gives credit rules.
        final status.CreditConfig creditConfig = new status.CreditConfig();
        creditConfig.enabled = profile.minimumBalance != null || profile.creditUnlimited;
        this.valueSubject.onNext(creditConfig);
        this.profileSubject.onNext(Unit.INSTANCE);
    }

    /**
     * Seeds the location holder from the profile's location only if no location is known yet, so a
     * real fix is never overwritten.
     */
    public final void onCurrentStatusChanged(final Message currentStatus) {
        this.currentStatus = currentStatus;
        if (currentStatus != null) {
            this.orderSubject.onNext(currentStatus);
        }
        final Location2 location = ((ConfigValue)this.driverProfile).location;
        final LocationHolder locationHolder = this.locationHolder;
        if ((Location2)locationHolder.location == null && location != null) {
            locationHolder.location = location;
            ((BehaviorSubject)locationHolder.initialUpdates).onNext(location);
        }
        if (!(currentStatus instanceof OrderMessage)) {
            return;
        }
        final OrderMessage orderMessage = (OrderMessage)currentStatus;
        final Identifier demoOrderId = this.demoOrderId;
        // Analytics is updated only for a demo-mode order while a demo order id is set. Each
        // object on the path may be absent, and the call is skipped when one is.
        if (orderMessage.mode == OrderMode.DEMO) {
            if (demoOrderId != null) {
                final String string = demoOrderId.toString();
                final BookingEvents analytics = AnalyticsRegistry.getAnalytics();
                if (analytics != null) {
                    final AnalyticsLogger analyticsLogger = (AnalyticsLogger)analytics;
                    final FirebaseAnalytics firebaseAnalytics = analyticsLogger.getFirebaseAnalytics();
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.setUserId(string);
                    }
                }
            }
        }
    }

    /**
     * Wraps the body and metadata in an envelope with the given name and sends it.
     */
    public final Maybe send(final String s, final RequestMeta requestMeta, final String s2) {
        final RequestEnvelope requestEnvelope = new RequestEnvelope(s);
        requestEnvelope.meta = requestMeta;
        requestEnvelope.body = s2;
        return this.createSend(requestEnvelope).onErrorComplete(new ResultCallbackAdapter(28));
    }

    /**
     * Loads the order, failing with a message naming the id and status when the load yields
     * nothing. It then applies the update and runs the account step in that order.
     */
    public final Single updateOrder(final Identifier identifier, final OrderStateChange orderUpdate, final Place place) {
        final TripStore orderSyncer = ((DataCoordinator)((AppComponent)this.orderClientProvider.get()).coordinator).loader;
        final Single order = Maybe.defer(new DispatchSupplier(2, orderSyncer, identifier))
                .switchIfEmpty(Single.error(new Throwable(StringFormatter.format("Updated order is null, orderId = ", String.valueOf(identifier), ", status = ",
                String.valueOf((OrderState)orderUpdate.state)))));
        final Single handled = order.doOnError(new OrderUpdateHandler(this, identifier, orderUpdate));
        return handled.flatMap(new AccountUpdateStep(this, orderUpdate, identifier, place, 5));
    }

    /**
     * A null list is published as empty. Every name known before that is not present in the new
     * list gets a removal event. Names in the list go through storeProfile and may still be
     * removed there when their content is null.
     */
    public final void replaceProfiles(final List list) {
        List list2 = list;
        if (list == null) {
            list2 = Collections.EMPTY_LIST;
        }
        this.orderListSubject.onNext(list2);
        final HashSet set = new HashSet(this.profileMap.keySet());
        if (list != null) {
            for (final Document document : (List<Document>)list) {
                set.remove(document.name);
                this.storeProfile(document);
            }
        }
        final Iterator iterator2 = set.iterator();
        while (iterator2.hasNext()) {
            final Object name = iterator2.next();
            this.profileMap.remove(name);
            this.profileRemovedSubject.onNext(name);
        }
    }

    @Override
    public final void onLocationUpdate(final Location2 location) {
        final LocationHolder locationHolder = this.locationHolder;
        if (location != null) {
            locationHolder.location = location;
            ((BehaviorSubject)locationHolder.subject).onNext(location);
        }
        final LocationTracker locationTracker = this.locationTracker;
        if (location != null) {
            // A minTimestamp of zero disables the staleness check. Otherwise a location must be
            // strictly newer than it.
            if (locationTracker.minTimestamp != 0L && location.time <= locationTracker.minTimestamp) {
                return;
            }
            locationTracker.lastLocation = location;
            locationTracker.locations.onNext(location);
            locationTracker.logger.log(LogLevel.TRACE, null, "Post location");
            final BaseNavigator host = locationTracker.host;
            final LocationUpdate locationUpdate = new LocationUpdate(location);
            // The location is recorded as the latest either way, but it is posted only when the
            // host is ready.
            if (host.isReady()) {
                host.post(new LocationRunnable(locationUpdate));
            }
        }
    }

    @Override
    public final void onMainForkChanged(final AbstractList list) {
        this.logger.log(LogLevel.TRACE, null, "onMainForkChanged()");
    }

    @Override
    public final void onPreFilteredStateChanged(final boolean b, final AbstractList list) {
        final Boolean value = b;
        this.logger.logFormatted(LogLevel.TRACE, null, "onPreFilteredStateChanged({});", new Object[] { value });
    }

    @Override
    public final void onItemsUpdated(final ArrayList list) {
        list.isEmpty();
    }

    @Override
    public final Completable startRequest() {
        // Runs the location start task and the connection reset task together as one completion.
        return Completable.concatArray(new Completable[] {Completable.fromAction(new LocationStream(this.locationTracker, 1)), Completable.fromAction(new ConnectionResetTask(this, 1))});
    }

    @Override
    public final Completable onError(final Throwable t) {
        return Completable.fromAction(new CallbackTask(16, this, t));
    }

    /**
     * Messages with known ids are routed to their subject here, and the rest fall through to
     * dispatchMessage. If a message ends up unhandled, the error is logged and the returned
     * completion fails.
     */
    @Override
    public final Completable onMessage(final Message message) {
        final int id = message.getId();
        boolean b = true;
        handled: {
            if (id != 265) {
                if (id != 405) {
                    if (id != 610) {
                        if (id != 408) {
                            if (id != 409) {
                                final int messageId = message.getId();
                                if (messageId != 200) {
                                    if (messageId != 961) {
                                        if (messageId != 963) {
                                            if (messageId != 1185) {
                                                b = this.dispatchMessage(message);
                                                break handled;
                                            }
                                            this.tripSubject.onNext((UserLocation)message);
                                        }
                                        else {
                                            this.orderAssignmentSubject.onNext((BonusMessage)message);
                                        }
                                    }
                                    else {
                                        this.orderUpdateSubject.onNext((UpdateWallet)message);
                                    }
                                }
                                else {
                                    final OrderEventMessage orderEventMessage = (OrderEventMessage)message;
                                    // Only event type ordinal 9 carries a price here. Every other
                                    // event type goes to dispatchMessage.
                                    if (orderEventMessage.type.ordinal() != 9) {
                                        b = this.dispatchMessage(message);
                                        break handled;
                                    }
                                    this.priceSubject.onNext(orderEventMessage.price);
                                }
                            }
                            else {
                                final CancelReasonMessage cancelReasonMessage = (CancelReasonMessage)message;
                                this.cancelReasonSubject.onNext(cancelReasonMessage);
                            }
                        }
                        else {
                            this.ordersState = (TripConfig)message;
                            this.tripConfig = this.ordersState;
                            this.applyDriverProfile();
                        }
                    }
                    else {
                        final OrderStatusMessage orderStatusMessage = (OrderStatusMessage)message;
                        final Identifier activeOrderId = this.activeOrderId;
                        final Identifier orderId = orderStatusMessage.orderId;
                        final Identifier empty = Identifier.EMPTY;
                        // A status change is published only for the active order. Statuses for any
                        // other order are ignored.
                        if (Objects.equals(activeOrderId, orderId)) {
                            this.driverStatus = orderStatusMessage.status;
                            this.statusSubject.onNext(this.driverStatus);
                        }
                    }
                }
                else {
                    this.driverProfile = (ConfigValue)message;
                    this.companySettings = this.payload = this.driverProfile;
                    this.config = this.driverProfile;
                    this.applyDriverProfile();
                }
            }
            else {
                final List received = ((TransactionsMessage)message).transactions;
                final LinkedList transactions = this.getTransactions();
                // The client already holds transactions, yet the server sent none. This is treated
                // as a fatal inconsistency. It reads the first held item, so the held list is
                // assumed to be non-empty.
                if (transactions != null && received == null) {
                    final Long generation = ((app.messages.TransactionMessage)transactions.get(0)).generation;
                    final String value = String.valueOf(transactions);
                    final StringBuilder sb = new StringBuilder();
                    sb.append("received null transactions when current generation == ");
                    sb.append(generation);
                    sb.append("current transactions ==");
                    sb.append(value);
                    throw new RuntimeException(sb.toString());
                }
                if (CollectionUtils.isNotEmpty(received)) {
                    final N1_2 transactionHolder = this.transactionHolder;
                    if (received != null) {
                        // Sorted in reverse comparator order so that index 0 is the entry whose
                        // generation and amount are read below.
                        Collections.sort(received, Collections.reverseOrder(new StateChangeListener(19)));
                    }
                    // Same generation extends the held list; a new generation replaces it
                    final List list = (List)transactionHolder.b;
                    if (list == null) {
                        transactionHolder.b = received;
                    }
                    else if (((AuthorizationTransaction)list.get(0)).generation.longValue() == ((AuthorizationTransaction)received.get(0)).generation.longValue()) {
                        ((List)transactionHolder.b).addAll(0, received);
                    }
                    else {
                        // The previous list is handed to k before the new generation replaces it.
                        transactionHolder.k((List)transactionHolder.b);
                        transactionHolder.b = received;
                    }
                    this.transactionSubject.onNext(received);
                }
                // The balance comes from the first sorted transaction. An empty or null batch
                // clears it, and an empty Optional is emitted.
                if (CollectionUtils.isNotEmpty(received)) {
                    final AuthorizationTransaction authorizationTransaction = (AuthorizationTransaction)received.get(0);
                    this.balance = new Money(authorizationTransaction.amount, authorizationTransaction.currency);
                }
                else {
                    this.balance = null;
                }
                this.cachedBalance = this.activeTransaction = this.balance;
                final Optional ofNullable = Optional.ofNullable(this.balance);
                this.activeTransactionSubject.onNext(ofNullable);
            }
        }
        if (!b) {
            final String value2 = String.valueOf(message);
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("Unhandled message received: ");
            sb2.append(value2);
            this.logger.error(sb2.toString());
        }
        if (b) {
            return Completable.complete();
        }
        final String text = "Unhandled message received: {}".concat(String.valueOf(message));
        final Object[] args = new Object[0];
        final int code = MessageSendException.code;
        return Completable.error(new DispatchSupplier(10, text, args));
    }

    @Override
    public final void onReset() {
        this.loadingSubject.onNext(Boolean.FALSE);
        this.resetSubject.onNext(Unit.INSTANCE);
        this.currentOrderId = null;
        this.driverProfile = null;
        this.companySettings = this.payload = null;
        this.config = null;
        final LocationTracker locationTracker = this.locationTracker;
        locationTracker.active = false;
        final ArrayList pending = locationTracker.pending;
        if (pending != null) {
            pending.clear();
        }
        this.pendingOrders.clear();
        this.subscriptions.clear();
        this.driverStatus = OrderStatus.OFFLINE;
        this.profileMap.clear();
        this.transactionHolder.b = null;
    }

    @Override
    public final void onConnectionChanged(final boolean b) {
        this.networkStatusSubject.onNext(b);
    }

    /**
     * Returns a fresh converted copy, or null when nothing is held. Callers rely on null to mean
     * no transactions yet, not an empty list.
     */
    public final LinkedList getTransactions() {
        final N1_2 transactionHolder = this.transactionHolder;
        if ((List)transactionHolder.b == null) {
            return null;
        }
        final LinkedList list = new LinkedList();
        final Iterator iterator = ((List)transactionHolder.b).iterator();
        while (iterator.hasNext()) {
            list.add(((AuthorizationTransaction)iterator.next()).toTransaction());
        }
        return list;
    }

    /**
     * The session's one running payment (order, call, subscription): the payment screen starts it here
     * so it keeps running when the screen closes, and a reopened screen finds it.
     */
    public final app.session.PaymentSlot pendingPayment = new app.session.PaymentSlot();
    /** The driver's settings (an app.messages.DriverSettings: the currency the payment screen falls back to); nothing sets them yet. */
    public Object settings;
    /** The driver's account settings, as the personal info page reads them (not the settings above: another type). */
    public final app.driver.AccountModel accountModel = new app.driver.AccountModel();

    /** Sends the driver's confirmation that an order was paid (the way and the amount); completes once the server took it. */
    // What the trip screen (DriverOnTheWayController) reads of the session.

    /**
     * The route and traffic services the trip map draws with, and the parts the session's view
     * models share; set by whoever builds the session (null before).
     */
    public Object routeService;
    public Object trafficService;
    public Object viewModelFactory;

    /** The device's location fixes, which start coming with the session (onStart); set by whoever builds the session. */
    public DeviceLocation deviceLocation;

    /**
     * The session's start, once it has its connection (BaseNavigator.start): the account's status is the one
     * the sign-in's answer gave (the connection manager's), the device's location comes, then startRequest.
     */
    @Override
    public final Completable onStart() {
        if (this.callController != null) {
            this.accountStatus = this.callController.status;
        }
        if (this.deviceLocation != null) {
            this.deviceLocation.start(this);
        }
        return this.startRequest();
    }

    /**
     * Once signed in (ConnectionActions.passOn sets callController), the session's messages go out through the
     * sign-in's connection manager, whose connection it shares and which gets their answers and acknowledgements.
     */
    @Override
    public final Maybe<Message> send(final Message message) {
        return this.callController != null ? this.callController.send(message) : super.send(message);
    }

    @Override
    public final void post(final Message message) {
        if (this.callController != null) {
            this.callController.post(message);
        } else {
            super.post(message);
        }
    }

    /** The driver's orders as the order screens follow them (the graph's DataCoordinator). */
    public final DataCoordinator orderRepository() {
        return (DataCoordinator) ((AppComponent) this.orderClientProvider.get()).coordinator;
    }

    /** Each changed order (an ActiveTrip) as the session hands it in. */
    public final Observable orderUpdates() {
        return orderRepository().observeUpdates();
    }

    /**
     * The order linked to the one the driver is on (the second running order, taken while on the
     * first), as an Optional: empty while there is none.
     */
    public final Observable getLinkedOrderUpdates() {
        return orderRepository().observeOrders()
                .map(orders -> Optional.ofNullable(((java.util.List) orders).size() > 1 ? ((java.util.List) orders).get(1) : null));
    }

    public final Completable confirmPayment(final app.messages.PaymentRequest request) {
        return this.sendRequest(request);
    }

    /** Saves edited order settings (channels, tariffs) on the server; the stored copy changes when the server sends it back. */
    public final Completable saveOrdersState(final TripConfig ordersState) {
        return this.sendRequest(ordersState);
    }

    /** Saves the driver's edited account properties (the emergency phone) on the server, as saveOrdersState does. */
    public final Completable createRequest(final Properties properties) {
        return this.sendRequest(properties);
    }

    /**
     * Saves the driver's own data: the edited profile state (vehicle, license, name, photo) when
     * given, then the account's name and photo when either is given. The photo is the image's
     * bytes or its base64 text (ImageEncoder). Each goes out as its own request, in that order.
     */
    public final Completable saveProfile(final VehicleState state, final String name, final Object avatar) {
        final ArrayList<Completable> steps = new ArrayList<>();
        if (state != null) {
            steps.add(this.sendRequest(state));
        }
        if (name != null || avatar != null) {
            final Account account = new Account();
            account.name = name;
            account.avatar = avatar instanceof String
                    ? java.util.Base64.getDecoder().decode((String) avatar) : (byte[]) avatar;
            final UpdateAccountMessage update = new UpdateAccountMessage();
            update.account = account;
            steps.add(this.sendRequest(update));
        }
        return Completable.concat(steps);
    }

    /**
     * Asks the server for its time (the request carries the device time); the answer, or its
     * failure, comes on syncResults. False, and nothing sent, while there is no connection.
     */
    public final boolean requestSync(final Message request) {
        if (this.currentConnection.get() == null) {
            return false;
        }
        this.subscriptions.add(this.sendRequest(request).subscribe(
                () -> this.syncResults.onNext(Boolean.TRUE),
                error -> this.syncResults.onNext(Boolean.FALSE)));
        return true;
    }

    /** saveOrdersState under the name the preorders screen calls it by. */
    public final Completable updateTripConfig(final TripConfig tripConfig) {
        return this.saveOrdersState(tripConfig);
    }

    public final FeatureFlags getFeatureFlags() {
        // Falls back to the supplied default when no feature flags are set.
        return (FeatureFlags)CollectionUtils.orDefault(this.featureFlags, new ActionSupplier(this, 13));
    }

    public final Observable observeConnection() {
        return this.networkStatusSubject.filter(new StreamAdapter(28)).map(new CallbackAdapter(29));
    }

    /**
     * Gives the handler registered for this id the first chance at the message. The built-in cases
     * below run only when there is no handler or it returns false. Returns false only for ids that
     * nobody handles.
     */
    public final boolean dispatchMessage(final Message message) {
        final Function function = (Function)this.getFeatureFlags().handlers.get(message.getId());
        // A registered handler that returns true has consumed the message
        if (function == null || !((Boolean)function.apply(message)).booleanValue()) {
            switch (message.getId()) {
                case 918: {
                    this.stateChangeSubject.onNext(new ClientEtaEvent((ClientEtaMessage)message));
                    break;
                }
                case 173: {
                    this.tariffSet = ((UpdateAccountMessage)message).account;
                    this.account = this.tariffSet;
                    this.userId = this.account != null ? this.account.id : null;
                    this.applyDriverProfile();
                    return true;
                }
                case 145: {
                    this.storeProfile((Document)message);
                    break;
                }
                case 12010: {
                    this.company = message;
                    this.companyId = ((app.messages.Company)message).id;
                    break;
                }
                case 144: {
                    final DriverConfigMessage driverConfigMessage = (DriverConfigMessage)message;
                    this.vehicleState = driverConfigMessage.user;
                    this.vehicleInfo = api.VehicleInfo.of(this.vehicleState != null ? this.vehicleState.vehicle : null);
                    this.applyDriverProfile();
                    this.bonusSubject.onNext(Optional.ofNullable(driverConfigMessage.bonus));
                    break;
                }
                case 135: {
                    this.statusSubject.onNext(this.driverStatus);
                    // Iterates an always-empty list, so the readiness check never runs.
                    for (final MessageWrapperContainer container : (List<MessageWrapperContainer>)Collections.EMPTY_LIST) {
                        final Iterator iterator = container.iterator();
                        while (true) {
                            final MessageWrapperIterator wrapperIterator = (MessageWrapperIterator)iterator;
                            if (!wrapperIterator.hasMore) {
                                break;
                            }
                            if (!((MessageWrapper)wrapperIterator.next()).isReady()) {
                                throw new RuntimeException(StringFormatter.format("\u0410fter SessionReadyMessage MessageWrapperContainer[",
                                        container.getClass().getSimpleName(), "] is not ready!"));
                            }
                        }
                    }
                    this.loadingSubject.onNext(Boolean.TRUE);
                    break;
                }
                case 129: {
                    final ConnectionStateMessage connectionStateMessage = (ConnectionStateMessage)message;
                    this.setConnected(connectionStateMessage.connected);
                    // For case 129, a true connected flag moves to state 4 and asks the call
                    // controller to disconnect with the server's reason.
                    if (connectionStateMessage.connected) {
                        final String reason = connectionStateMessage.reason;
                        this.setState(4);
                        final ConnectionManager callController = this.callController;
                        if (callController != null) {
                            callController.disconnectWithReason(reason, true);
                        }
                    }
                    break;
                }
                case 128: {
                    final String text = ((ServerError)message).text;
                    this.logger.info("Server text is received: {}", new Object[] { text });
                    this.serverTextSubject.onNext(text);
                    break;
                }
                case 31: {
                    final AreaMessage areaMessage = (AreaMessage)message;
                    this.alertSubject.onNext(new AlertEvent(areaMessage.title, areaMessage.body));
                    break;
                }
                case 1140: {
                    this.navigationSubject.onNext((WayPlace)message);
                    break;
                }
                default: {
                    return false;
                }
            }
            return true;
        }
        return true;
    }
}
