package app.provider;

import analytics.AnalyticsSettings;
import analytics.CompatHelper;
import android.os.Looper;
import app.App;
import app.analytics.Analytics;
import app.cache.CacheModule;
import app.connection.PushFallbackHandler;
import app.core2.TaggedDispatcher;
import app.driver3.DriverSessionViewModel;
import app.host.Dispatcher;
import app.init.ApplicationHolder;
import app.init.MainHandler;
import app.inject.FeatureSetProvider;
import app.jobs.JobManager;
import app.logging.AppComponentsKt;
import app.logging.SystemChangeEvent;
import app.logging.TaggedWrapper;
import app.messages.PaymentMethodType;
import app.messaging2.ScreenPresenter;
import app.module.AppModule;
import app.nav.BaseActivityController;
import app.modules.PresenterModule;
import app.payment.PaymentApis;
import app.session.PluginHost;
import app.server.ServerConfig;
import app.threading.MainThreadSchedulers;
import app.verify.SignatureVerifier;
import auth.AuthModule;
import com.google.firebase.messaging.o_2;
import com.lanviren.taxi.driver.DriverApp;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import data.RepositoryModule;
import executors.ExecutorModule;
import navigation.NavigationModule;
import plugin.PluginConfig;

import java.util.HashSet;

/**
 * The app's object graph, made once per application and held by it (DriverApp.graph, see of):
 * the platform graph (app.logging.AppComponent, DriverApp's getComponent), the application-scoped
 * bindings (app.injection.AppComponent) and the session handle (a PushFallbackHandler) that the
 * screens acquire their run from. As the handle's PluginConfig it sets up each new run (PluginHost)
 * before the run starts: the run's top graph (ServiceGraph switchId 2, owned by the run as its
 * ServiceLocator), the session graph under it (switchId 0), the screens' graph (switchId 1 over
 * the session graph: the host's serviceGraph and the session view model's routeCache), the
 * session view model itself and the screens' module (screen opener and payment features), the
 * run's stored values, config state, session state holder (ConnectionManager), the driver's
 * session as the plugins follow it (DriverSession), the permission requests, and the features and
 * plugins it selects when it starts. The graphs' modules (AppModule, Dispatcher, CacheModule), the
 * job manager and the payment config are this object: they hold nothing. The run's config source
 * is the VPN watcher (VibrationPlayer).
 * The app's screen controller (navigation, an OverlayActivityTracker) follows the activities as
 * they come forward and go, and is the screens' router (the screen opener's, app.App.router and
 * each run's navigation); an activity opened for a screen gets that screen as its presenter.
 * The graphs' providers resolve lazily, so a binding whose class gives something else fails
 * only when a screen first reads it. The run's socket link is the run's own (PluginHost.socketLink).
 */
public final class AppGraph implements PluginConfig, AppModule, Dispatcher, CacheModule, JobManager, app.config.ConfigSource {
    /** The name the server knows the client by (the component suppliers' client name). */
    public static final String CLIENT_NAME = "android/driver";

    public final DriverApp app;
    public final app.logging.AppComponent components;
    public final app.injection.AppComponent appComponent;
    /** The session handle: its first acquire builds a run (PluginHost) with this graph as config. */
    public final PushFallbackHandler handler;
    /** The app's runtime permission requests (TripState), handed to each run. */
    public final app.logging.PermissionRequester permissions;
    /** The app's screen controller and the screens' router (see ScreenTracking). */
    public final app.overlay.OverlayActivityTracker navigation = new app.overlay.OverlayActivityTracker();

    public AppGraph(DriverApp app) {
        this.app = app;
        this.components = AppComponentsKt.getComponent(app);
        // Analytics is static only (no instance); the location and messenger modules hold nothing.
        this.appComponent = new app.injection.AppComponent(
                this,
                null,
                new ApplicationHolder(app, 0),
                new AuthModule(),
                new TaggedDispatcher(app, 0),
                new SignatureVerifier(17),
                new RepositoryModule(),
                new NavigationModule(),
                this,
                this,
                new ExecutorModule());
        // The run's screens in the order they took the session (BasePresenter.Pages reads what is over a screen).
        this.handler = new PushFallbackHandler(null, this, new java.util.LinkedHashSet<Object>());
        // The app services that the runs' providers hand out (ServiceProvider kinds 9-24,
        // ProviderFactory): each made once for the app.
        app.init.PreferenceStore preferences = new app.init.PreferenceStore(app);
        appComponent.driverAppProvider = DoubleCheck.provider(() -> new app.init.DriverAppProvider(app));
        appComponent.driverAppHolder = DoubleCheck.provider(() -> new app.init.DriverAppHolder(app));
        appComponent.bookingEvents = () -> Analytics.sink;
        appComponent.tripMonitor = DoubleCheck.provider(() -> new app.monitor.ForegroundTripMonitor(app, new app.tasks.PreferenceHolder(preferences)));
        appComponent.routeRenderer = DoubleCheck.provider(() -> new app.rendering.RouteRenderer(app));
        appComponent.imageLoader = DoubleCheck.provider(() -> new app.overlay.ImageLoader(app));
        appComponent.scheduler = () -> io.reactivex.rxjava3.schedulers.Schedulers.io();
        appComponent.attributeStoreProvider = DoubleCheck.provider(() -> new app.factory.ValueSupplier(19).get());
        appComponent.imageCacheProvider = () -> images.ImageCache.INSTANCE;
        // The runtime permissions (a TripState over the stored values), told of the activity in
        // the foreground (app.init.ComponentSupplier kind 1).
        app.tasks.ModuleScope scope = new app.tasks.ModuleScope(null);
        scope.app = app;
        scope.credentialsProvider = kotlin.LazyKt.lazyOf(new app.init.PreferenceStore(app));
        scope.events = components.module.foregroundActivityObservable.map(java.util.Optional::of);
        this.permissions = (app.logging.PermissionRequester) new app.init.ComponentSupplier(scope, 1).get();
        app.registerActivityLifecycleCallbacks(new ScreenTracking(navigation));
        App.router = navigation;
        App.permissionRequester = permissions;
        items.add(new app.bubble.RuntimeEventsFeature());
        items.add(new app.bubble.OnlineStatusNotifier());
        items.add(new app.bubble.ForegroundNotificationManager(app));
        items.add(new app.bubble.DriverStatusBubbleFeature(app));
        items.add(new app.bubble.ClearedNotificationsTracker(app));
        items.add(new app.bubble.LauncherFeature(app));
        items.add(new app.bubble.AppLifetimeTracker(app));
        items.add(new app.bubble.BubbleFeature(app));
    }

    /** The application's graph, made on first use and held by the application. */
    public static AppGraph of(DriverApp app) {
        synchronized (app) {
            if (!(app.graph instanceof AppGraph)) {
                app.graph = new AppGraph(app);
            }
            return (AppGraph) app.graph;
        }
    }

    @Override
    public void configure(Object run) {
        PluginHost host = (PluginHost) run;
        host.graph = appComponent;
        host.components = components;
        host.mainHandler = new MainHandler(Looper.getMainLooper());
        host.configSource = new app.device.VibrationPlayer(app);
        // The run's clock (the device's wall clock), as the top graph's settings store hands it out.
        host.routeSnapshot = new app.util.RouteSnapshot();
        host.clock = host.routeSnapshot;
        host.permissions = permissions;
        // The run's phone numbers: the trip and main screens dial (and the SOS) through the app.
        host.phoneNumberProvider = new app.phone.PhoneNumberProvider(new app.init.PhoneDialer(app));
        host.navigation = navigation;
        // The system's changes the run's plugins follow (app.logging.SystemChangeEvent), from its broadcasts (the
        // device's location turned on or off: LOCATION_PROVIDERS).
        host.events = io.reactivex.rxjava3.core.Observable.create(emitter -> {
            android.content.BroadcastReceiver receiver = new android.content.BroadcastReceiver() {
                @Override public void onReceive(android.content.Context context, android.content.Intent intent) {
                    String action = String.valueOf(intent.getAction());
                    emitter.onNext(action.equals(android.net.ConnectivityManager.CONNECTIVITY_ACTION) ? SystemChangeEvent.NETWORK_CONNECTION_CHANGED
                            : action.equals(android.location.LocationManager.MODE_CHANGED_ACTION)
                                    || action.equals(android.location.LocationManager.PROVIDERS_CHANGED_ACTION) ? SystemChangeEvent.LOCATION_PROVIDERS
                            : action.equals(android.content.Intent.ACTION_TIMEZONE_CHANGED) ? SystemChangeEvent.TIMEZONE
                            : action.equals(android.content.Intent.ACTION_LOCALE_CHANGED) ? SystemChangeEvent.LOCALE
                            : SystemChangeEvent.DATE_TIME);
                }
            };
            android.content.IntentFilter filter = new android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(android.content.Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(android.content.Intent.ACTION_LOCALE_CHANGED);
            filter.addAction(android.content.Intent.ACTION_TIME_CHANGED);
            filter.addAction(android.location.LocationManager.MODE_CHANGED_ACTION);
            filter.addAction(android.location.LocationManager.PROVIDERS_CHANGED_ACTION);
            app.registerReceiver(receiver, filter, android.content.Context.RECEIVER_EXPORTED);
            emitter.setCancellable(() -> app.unregisterReceiver(receiver));
        }).share();

        DriverSessionViewModel viewModel = new DriverSessionViewModel(MainThreadSchedulers.primary);
        ServiceGraph top = new ServiceGraph(
                (AnalyticsSettings) components.analyticsSettingsProvider.get(),
                new CompatHelper(0),
                host);
        // The graphs' screen module (their provider, a TaggedWrapper over a module): its binding 0
        // is the screen opener; its values are the payment features on for the driver.
        // Its navigator starts the screens' activities (the launchers read it as the RouterHost).
        ScreenPresenter opener = new ScreenPresenter(navigation, handler, navigation);
        FeatureSetProvider features = new FeatureSetProvider();
        TaggedWrapper wrapper = new TaggedWrapper((modules.AppModule) (kind, component) -> kind == 0 ? opener : null, (deps.Component) null);
        wrapper.values = (Provider<Object>) features::get;
        // The host component: a is the top graph (the promo screen reads its promo API there),
        // d the payment config the payment method services read (this graph: it has no members).
        o_2 hostComponent = new o_2(top, null);
        hostComponent.d = (Provider<Object>) () -> this;
        ServiceGraph session = new ServiceGraph(this, this, this, top, hostComponent, wrapper);
        ServiceGraph screens = new ServiceGraph(this, this, top, hostComponent, session, wrapper);

        // The screens read the module as the wrapper (presenterSource, presenterProvider,
        // secondary) and the balance screen as a PresenterModule (module, features).
        PresenterModule module = new PresenterModule(opener, features);
        // The run's message client over the session view model (requests go out as its sends), and
        // what the payout, document and trip cost screens send through it.
        app.core.EventRelay relay = new app.core.EventRelay(viewModel::execute);
        app.data.InterceptorRegistry interceptors = new app.data.InterceptorRegistry(relay);
        app.remote.DriverApi driverApi = new app.backend.DriverApiImpl(relay.api);
        app.messaging.DocumentRepository documentRepository = new app.messaging.DocumentRepository(relay.api);
        app.payment.PaymentClient paymentClient = new app.payment.PaymentClient(viewModel::execute);
        Provider paymentPresenter = DoubleCheck.provider(app.payment.TripPaymentPresenter::new);
        // The credit transfer's recipient search goes out through the relay as the run's other requests.
        app.remote.ApiClient recipientApi = new app.remote.ApiClient(request -> relay.api.send(request).toMaybe());
        app.promo.PromoApi promoApi = new app.promo.PromoApi(relay.api);
        // The wallet top-up's authorised clients (payments and recipient look-ups go out through the relay).
        app.tasks2.AuthApiProvider topUpApi = new app.tasks2.AuthApiProvider(new dns.client.DnsComponents(relay), new dns.client.DnsComponents(relay), new app.client.ApiClient(driverApi));
        // The main map's parts of the run (DriverMainPresenter.inject): the nearby drivers, the
        // server's report of the online status (its requests go through the relay) and the status
        // the driver chose, the figures, the heatmap, the traffic refresh, the messages over the
        // offers, the trips' resolver and the background restrictions.
        app.data.Deps drivers = new app.data.Deps();
        drivers.source.sessionHolder = new app.state.SessionHolder(viewModel);
        // What the device asks of the driver on the main map (its badge and priority messages).
        app.services.ServiceHolder deviceState = new app.services.ServiceHolder(new app.common.DeviceStateSource(), 0);
        status.OnlineStatusSource onlineStatus = new status.OnlineStatusSource();
        // Its status request goes out when the going-online chain reaches it, after the chain's checks.
        onlineStatus.api = request -> io.reactivex.rxjava3.core.Single.defer(() -> relay.api.send(request));
        // The server's reports of the driver's status (message 610, as the session keeps it) feed it.
        viewModel.statusSubject.subscribe(onlineStatus.updates);
        status.OnlineStatusStore chosenStatus = new status.OnlineStatusStore();
        // The run's session state (whether the driver is online: the socket link polls at once then).
        host.sessionState = new app.driver.DriverStatusController(onlineStatus, chosenStatus, (app.monitor.ForegroundTripMonitor) appComponent.tripMonitor.get());
        app.data.StatsRepository stats = new app.data.StatsRepository();
        javax.inject.Provider heatmap = DoubleCheck.provider(() -> new app.data.HeatmapRepository(viewModel));
        javax.inject.Provider messages = DoubleCheck.provider(() -> new app.interactors.MessagesInteractor((app.encoding.OfferHandler) screens.clientFactory.get()));
        javax.inject.Provider trips = DoubleCheck.provider(() -> new app.resolve.TripResolver(viewModel));
        // The run's preorder offers service, documents and route timer, shared by its graphs.
        app.orderservice.MessageHandler orderService = new app.orderservice.MessageHandler();
        app.records.DocumentStore documents = new app.records.DocumentStore();
        app.tasks.RouteTimer routeTimer = new app.tasks.RouteTimer(new app.chat.MultiCache());
        // The trip and order screens' chat: one store over the run's per-order chat streams.
        chatcache.ChatCache chatCache = new chatcache.ChatCache();
        chat.ChatRepository chatRepository = new chat.ChatRepository(new chatstore.ChatStore(() -> chatCache));
        for (ServiceGraph graph : new ServiceGraph[] {top, session, screens}) {
            graph.orderService = () -> orderService;
            graph.interceptorRegistryProvider = () -> interceptors;
            graph.navigationModule = new ServiceGraph.NavigationModule(opener);
            graph.sessionRepository = () -> drivers;
            graph.shiftRepository = () -> onlineStatus;
            graph.statusRepository = () -> chosenStatus;
            graph.statsRepository = () -> stats;
            graph.heatmapRepository = heatmap;
            graph.messagesInteractor = messages;
            graph.tripResolver = trips;
            graph.trafficInteractor = new app.interactors.TrafficInteractor(io.reactivex.rxjava3.schedulers.Schedulers.computation());
            graph.onlineService = () -> (app.monitor.ForegroundTripMonitor) appComponent.tripMonitor.get();
            graph.documentRepositoryProvider = () -> documentRepository;
            graph.paymentClientProvider = () -> paymentClient;
            // The trip payment screen's dialog host (DriverPaymentController reads it from its parent graph).
            graph.paymentPresenterProvider = paymentPresenter;
            graph.apiProvider = () -> recipientApi;
            graph.documentStoreProvider = () -> documents;
            graph.routeTimer = () -> routeTimer;
            graph.chatRepositoryProvider = () -> chatRepository;
            graph.routeRenderer = appComponent.routeRenderer;
            // Distances and prices in the driver's units (the profile's, once it is known).
            graph.unitFormatter = () -> new app.money.UnitFormatter(
                    viewModel.stateHolder.profile != null ? viewModel.stateHolder.profile.units : null,
                    viewModel.stateHolder.strings(),
                    viewModel.stateHolder.priceFormatter());
            graph.jobManager = (Provider<Object>) () -> this;
            graph.extension = (Provider<Object>) () -> null;
            graph.clientName = (Provider<Object>) () -> CLIENT_NAME;
            graph.presenterSource = graph.presenterProvider = graph.secondary = wrapper;
            graph.module = graph.features = module;
            graph.screenModule = new app.modules.ScreenModule(opener);
            graph.driverApiProvider = () -> driverApi;
            // The main map's nearby drivers, the calendar its preorders go to (the route renderer,
            // t_2 kind 28), its config and the device's requests.
            graph.driversRepository = () -> drivers;
            graph.driverFilters = () -> drivers.driversCache;
            graph.calendarProvider = appComponent.routeRenderer;
            graph.configProvider = () -> viewModel.driverProfile;
            graph.deviceStateHolder = deviceState;
            // The promo screen's promo service (its requests go through the relay).
            graph.promoApiProvider = () -> promoApi;
            graph.authApi = () -> topUpApi;
            // The balance and top-up screens' payment APIs and saved methods index (their requests go through the relay).
            PaymentApis.bind(graph, relay.api, viewModel.resetSubject);
            // The payment-code screen's clipboard (its host context: the app).
            graph.destinationHandlerProvider = () -> new app.system.FirstDestinationHandler(app);
        }

        viewModel.taggedWrapper = wrapper;
        // The session's clock (the offer picker's and the offers' countdowns, the time screen's): the run's.
        viewModel.clock = viewModel.snapshot = host.routeSnapshot;
        viewModel.settingsCache = top;
        viewModel.orderCache = session;
        viewModel.setGraph(screens);
        // The screens' order info (the session's texts and formats, the app's resources, the main
        // thread), as BaseScreen.viewHost makes it; every graph's token provider (getTokenProvider) hands it out.
        viewModel.component.orderInfoProvider = DoubleCheck.provider(() -> new app.model.OrderInfo(viewModel.stateHolder, new app.resources.ResourceHolder(app), null, MainThreadSchedulers.mainDispatcher));
        // The screens' graph binds the orders' repository (ServiceProvider kind 1 over the data
        // coordinator) and the offers' handler (kind 0): the session reads them by these names.
        // The graph's own chain for the coordinator ends at the top graph's image cache, so the
        // run's one order coordinator (over its trips' store) is bound here, in the same form.
        app.messaging.DataCoordinator coordinator = new app.messaging.DataCoordinator(new app.store.TripStore());
        // The rating screen posts the driver's stars on the coordinator's remote service (the run's relay):
        // what the relay's bus carries goes to the server as the session's one-way messages.
        coordinator.config = new app.config.ServiceConfig(relay);
        relay.bus.events.subscribe(event -> viewModel.post((app.protocol.Message) event));
        viewModel.orderClientProvider = new app.encoding.ServiceProvider(() -> coordinator, 1);
        // The main map's running orders (a ChannelsSource over the same coordinator).
        app.services.ServiceHolder channels = new app.services.ServiceHolder(new app.data.ChannelsSource(coordinator), 0);
        // The preorders screen's orders: the run's orders as the coordinator takes them.
        app.repository.OrderRepository preorders = new app.repository.OrderRepository().follow(coordinator.updates);
        // The screens' component (CostPresenter, SideMenuPresenter): the orders over the same coordinator.
        app.common.StatusSource unreadNotifications = new app.common.StatusSource();
        // The notification details' link handler: the run's client for the app's own links, and the
        // app's base URL (the first server's) that tells them.
        app.prefs.RequestClient linkClient = new app.prefs.RequestClient();
        // The card list's saved cards: the screens graph's saved payment methods, loaded from the server.
        // The run has one driver, so one index of saved methods: the session's and the top graph's are the screens graph's.
        top.itemIndex = session.itemIndex = screens.itemIndex;
        app.cards.SavedCardsSource savedCards = new app.cards.SavedCardsSource(relay.api, () -> screens.itemIndex.get());
        for (ServiceGraph graph : new ServiceGraph[] {top, session, screens}) {
            graph.screenComponentProvider = () -> {
                app.di.AppComponent component = new app.di.AppComponent(coordinator, 29);
                component.requestClientProvider = () -> linkClient;
                component.stringProvider = () -> ServerConfig.DEFAULT.urls[0];
                component.cardRepositoryProvider = savedCards::load;
                // The flow screens (notification center, card list) read their graph and screen module there.
                component.parent = graph;
                component.screenModule = wrapper;
                // The side menu's first source: the notification center's unread flag.
                component.statusSource = unreadNotifications;
                return component;
            };
            graph.channelsHolder = channels;
            graph.orderRepositoryProvider = () -> preorders;
        }
        viewModel.driverPaymentSource = screens.clientFactory;
        // The server's offers (message 402): the session hands them to the offer event hub
        // (di.ProviderFactory kind 18 registers it for that code on the run's config store, as the
        // screens graph hands it out), whose events reach the offers' source (screens.clientFactory,
        // the run's OfferHandler) as app.trips.Trip.
        messaging.MessageDispatcher offerMessages = (messaging.MessageDispatcher) screens.configStore.get();
        offers.OfferEvents offerEvents = (offers.OfferEvents) new di.ProviderFactory(() -> offerMessages, 18).get();
        viewModel.featureFlags = viewModel.getFeatureFlags();
        viewModel.featureFlags.register(402, message -> {
            offerEvents.primaryEvents.onNext(new app.trips.Trip((app.messages.TripDetails) message));
            return Boolean.TRUE;
        });
        offerEvents.primaryEvents.subscribe(offer -> ((app.encoding.OfferHandler) screens.clientFactory.get()).deps.offerSource.stream.onNext(offer));
        // The preorders screen's offers service keeps the scheduled offers, as they come and once answered (the
        // offers' handler's stream, taken once the first offer made the handler over the session).
        orderService.follow(offerEvents.primaryEvents.take(1).flatMap(first -> ((app.encoding.OfferHandler) screens.clientFactory.get()).offerStream().startWithItem(first)));
        // The notification center's unread flag (message 1979) is the side menu's first source.
        dns.client.TripManager notificationCenter = new dns.client.TripManager(relay, null);
        viewModel.featureFlags.register(1979, new dns.client.ResultDispatcher(notificationCenter, 0));
        notificationCenter.notifications.subscribe(unreadNotifications.holder.subject);
        // The server's notification list (message 11900) goes to the centre's list updates, which the
        // notification centres' services take (app.tasks2.ModuleFactory kind 6, app.support.NotificationListLoader).
        viewModel.featureFlags.register(11900, new dns.client.ResultDispatcher(notificationCenter, 1));
        // The app feedback's config (message 1210): whether the driver may send feedback (the side menu's
        // feedback entry, its account state repository) and its topics (the feedback pages).
        app.feedback.FeedbackSubject feedback = new app.feedback.FeedbackSubject();
        viewModel.featureFlags.register(1210, new app.mapping.MappingFunction(feedback, 20));
        // The driver's ladder (message 1290) goes to its events (MappingFunction kind 6), whose last the session keeps.
        app.events.EventSubject ladder = new app.events.EventSubject();
        viewModel.featureFlags.register(1290, new app.mapping.MappingFunction(ladder, 6));
        ladder.subject.subscribe(viewModel.ladderState.subject);
        notifications = notificationCenter;
        // The customers and partners the offer bubble names (one lookup per run, over the
        // session's texts and price formatter).
        viewModel.warmupState = DoubleCheck.provider(() -> new app.data.result.ResultBuilder(viewModel.stateHolder));
        // The registration screens' controllers: the contact controller over the screen opener.
        viewModel.controllers = new app.form.field.AppComponent(0, true);
        viewModel.controllers.holder = new services.ControllerHolder(opener);
        // The radius screen's parts (ServiceGraph.createJobQueue): the session component over the run, and
        // the driver's stored profile, its config and settings (working radius) from each applied update.
        app.profile.ProfileStore profileStore = new app.profile.ProfileStore();
        profileStore.session = viewModel;
        viewModel.updates.subscribe(u -> { profileStore.message = profileStore.config = viewModel.driverProfile; profileStore.radiusSettings = viewModel.ordersState; });
        // The order screens' cancellation services (ServiceGraph.createSync): the cancellation API over the relay.
        wallet.ServiceBundle cancellation = new wallet.ServiceBundle(new registry.ServiceRegistry(new network.ApiHolder(new api.CancellationApi(relay.api))));
        for (ServiceGraph graph : new ServiceGraph[] {top, session, screens}) {
            graph.cancellationServices = cancellation;
            graph.sessionComponent = new app.messaging.SessionComponent(new app.messaging.SessionScope(host));
            graph.radiusSettings = new app.settings.SettingsInteractor(profileStore);
            graph.feedback = feedback;
            if (graph.statusRepositoryProvider != null) {
                ((io.reactivex.rxjava3.core.Observable<Object>) feedback.subject).subscribe(config -> ((app.repository.StatusRepository) graph.statusRepositoryProvider.get())
                        .publish(Boolean.TRUE.equals(((app.api.AppFeedbackConfigMessage) config).isEnabled)));
            }
        }
        host.serviceGraph = screens;
        // The screens built with the session handle check its services (ViewFactorySupplier 15-17).
        handler.services = screens;
        host.viewModel = viewModel;

        // The run's stored values, remote config state and session state holder.
        app.init.PreferenceStore storage = new app.init.PreferenceStore(app);
        host.credentials = host.storage = storage;
        // The session's stored values (the registration screen's first launch marker).
        viewModel.localStorage = storage;
        // The device's location reaches the session once it starts (DriverSessionViewModel.onStart).
        viewModel.deviceLocation = new app.driver3.DeviceLocation(app);
        app.config.ConfigState configState = new app.config.ConfigState();
        configState.editor = storage;
        // The run's remote config: no config server is known, so its values are the last set loaded.
        remoteconfig.RemoteConfig remoteConfig = new remoteconfig.RemoteConfig(Runnable::run);
        configState.source = new common.RemoteConfigHolder(remoteConfig, new app.logging.TaggedWrapper(new support.RemoteConfigHandle(remoteConfig)), new remote.TraceFactory());
        host.configState = configState;
        host.connectionManager = new app.session2.ConnectionManager(MainThreadSchedulers.primary, viewModel, app.getPackageName());
        // The app's night mode, as the appearance page sets it (kept in the run's stored values).
        host.connectionManager.nightModeManager = new app.logging.NightModeManager(new appservices.ThemeController(kotlin.LazyKt.lazy(nightmode.NightModeApplier::new)), storage);
        // New push tokens go to the run's connection (BaseMessagingService.onNewToken).
        handler.deviceProxy = host.connectionManager;
        // The init request's device name and installation id (a handle whose extra holds the run's stored values).
        host.connectionManager.deviceInfoSource = new app.logging.DeviceInfoSource();
        host.connectionManager.pushFallbackHandler = new PushFallbackHandler(null, host.connectionManager, new app.core.util.StorageHolder(storage));
        // The server clock's range, narrowed by each ping's answer (app.sync.AdjustRangesTask).
        host.connectionManager.timeSyncer = new timesync.TimeSyncer();
        // The session's clock drift (the trips' and the time screen's) is the time syncer's range.
        timesync.TimeSyncer timeSyncer = host.connectionManager.timeSyncer;
        timeSyncer.rangeValid.subscribe(valid -> {
            synchronized (viewModel.clockDrift) {
                viewModel.clockDrift.sum = timeSyncer.rangeMin;
                viewModel.clockDrift.count = timeSyncer.rangeMax;
            }
            viewModel.clockDrift.subject.onNext(valid);
        });
        // The session's cached stores, emptied when the driver logs out (clearSession).
        host.connectionManager.cacheHolder = new app.cache.CacheHolder(storage);
        // The app's features that the init request names (ActionConsumer kind 11): no file lists any, so the list
        // holds only its end marker; handing it over requests the connection, whose start sends the init request.
        new app.driver.flow.ActionConsumer(host.connectionManager, 11).accept(new java.util.ArrayList<>());
        // The app's update flow (the sign-in status page's update, the side menu's entry): the store page, opened
        // on the activity in the foreground.
        app.update.UpdateService updates = new app.update.StoreUpdate(app.getPackageName(), components.module.foregroundActivityObservable.map(java.util.Optional::of));
        // What the app-level plugins take from the graphs (ServiceGraph's configHolder, userModel,
        // configSource): the config state, the stored values and the VPN watcher; and the run's
        // analytics requests (trips, user properties, attribute stores).
        for (ServiceGraph graph : new ServiceGraph[] {top, session, screens}) {
            graph.updateServiceProvider = () -> updates;
            graph.configHolder = () -> configState;
            graph.userModel = () -> storage;
            graph.configSource = () -> host.configSource;
            // The session's settings component the url probe manager is made with (SdkInitPlugin).
            graph.sessionSettings = () -> new app.di.AppComponent(configState, 0);
            // The navigation app form's choices (ModalPresenter mode 1): the installed navigation apps, the choice kept in the stored values.
            graph.profileRepositoryProvider = () -> new app.data.ProfileRepository(new app.tasks.PreferenceHolder(storage), new app.data.ProfileRepository.NavigationApps(app.getPackageManager()));
        }
        host.requestStore = new app.analytics.RequestStore(() -> tripRepository, () -> userProperties, appComponent.attributeStoreProvider::get);

        // The driver's session as the plugins follow it: the view model's resets, profile updates
        // and status, the trips and the offers' handler.
        app.driver.DriverSession driverSession = new app.driver.DriverSession(viewModel, 0);
        driverSession.resetEvents = viewModel.resetSubject;
        driverSession.sessionUpdates = viewModel.updates;
        driverSession.driverStatus.subject = viewModel.statusSubject;
        driverSession.tripRepository = () -> coordinator;
        driverSession.offerHandler = viewModel.driverPaymentSource;
        host.session = driverSession;
        // The order chat's incoming messages (message 799, through the relay's handler) go to the run's chat
        // message store under their chat; a session reset empties it, and the driver's id (the session's
        // account, on each applied profile) tells the driver's own messages.
        chatMessages = new app.chat.ChatMessageStore(storage);
        app.display.DisplayInfoProvider chatResets = new app.display.DisplayInfoProvider();
        viewModel.resetSubject.subscribe(chatResets.subject);
        app.core.impl.ServiceImpl account = new app.core.impl.ServiceImpl();
        viewModel.updates.subscribe(u -> account.state.updates.onNext(java.util.Optional.ofNullable(viewModel.userId)));
        app.chat.ChatMessageStore store = chatMessages;
        // The chat page sends the driver's messages through the chat client (over the relay's api).
        chatClient = new client.ClientHandle(new app.tasks2.EventBuffer(new dns.client.DnsEventHandler(relay), () -> store, chatResets, new app.core.ServiceHolder(new app.core.service.ServiceWrapper(account))), relay.api);
        viewModel.featureFlags.register(799, relay.handlers.get(799));
        // The main page binds its widgets to its screen when it comes forward.
        app.registerActivityLifecycleCallbacks(new app.mainview.DriverMainViews.Binder());
        // The code page's view presenter (ActionSupplier kind 2 takes one for each code page the sign-up opens).
        components.presenters = () -> new app.orderflow.PhoneVerifyPresenter(new app.model.OrderInfo(host.viewModel.stateHolder, new app.resources.ResourceHolder(app), null, MainThreadSchedulers.mainDispatcher));
        // The driver's orders (message 11960) go to the order coordinator, which the trip pages follow; the trip
        // screen takes the session's help and map settings, which no message carries: the run holds an empty set.
        viewModel.featureFlags.register(11960, message -> coordinator.take(viewModel, (app.messages.OrdersState) message));
        viewModel.mapSettings = new model.RouteHolder();
        // The driver's own payment profile (message 1185, a UserLocation): its ways of paying are the payment
        // features on for the driver and the balance screen's payment items (the session graph's event sources,
        // each under its method); paying by card goes through the saved cards, loaded from the server then into
        // the saved methods index the balance and top-up screens read (the session graph's).
        app.tasks2.EventSource.Sources paymentItems = (app.tasks2.EventSource.Sources) session.bridge.get();
        app.cards.SavedCardsSource paymentCards = new app.cards.SavedCardsSource(relay.api, () -> session.itemIndex.get());
        viewModel.tripSubject.subscribe(user -> {
            features.features.clear();
            if (((app.messages.UserLocation) user).methods != null) {
                features.features.addAll(((app.messages.UserLocation) user).methods);
            }
            for (Object method : new java.util.ArrayList<>(features.features)) {
                paymentItems.add(method, method == PaymentMethodType.BY_CARD ? paymentCards.load() : method);
            }
        });

        // The app's features and plugins, selected when the run starts.
        for (app.ui.contract.ItemListener item : items) {
            host.register(item, false);
        }
    }

    /**
     * Tells the app's screen controller of each activity: one that comes forward is attached (the
     * back stack, pending navigations, the overlay), one that is destroyed leaves the back stack.
     * An activity opened for a screen (its "controller_id" extra) gets that screen as presenter.
     */
    static final class ScreenTracking implements android.app.Application.ActivityLifecycleCallbacks {
        final app.overlay.OverlayActivityTracker navigation;
        /** The app's activities started now: the app is in the foreground while there is one. */
        int started;

        ScreenTracking(app.overlay.OverlayActivityTracker navigation) {
            this.navigation = navigation;
        }

        @Override public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) {
            int requestCode = activity.getIntent() != null ? activity.getIntent().getIntExtra("controller_id", 0) : 0;
            Object screen = navigation.openScreens.get(requestCode);
            navigation.opening.remove(screen);
            if (screen != null && activity instanceof app.screen.DriverContext) {
                ((app.screen.DriverContext) activity).setPresenter(screen);
            }
            // The screen closed before its page was made (an offer gone, answered elsewhere): the page goes, as a
            // screen's page goes once the screen closes.
            Object shown = navigation.shown.remove(requestCode);
            if (screen == null && shown instanceof app.signin.MessageFormatter && ((app.signin.MessageFormatter) shown).closed) {
                activity.finish();
            }
        }

        @Override public void onActivityResumed(android.app.Activity activity) {
            navigation.attach(activity);
        }

        @Override public void onActivityDestroyed(android.app.Activity activity) {
            // A page that finishes while its screen is still open (the driver's Back) closes its screen, as a page goes once
            // its screen closes; a page destroyed without finishing keeps it.
            Object screen = activity instanceof app.screen.DriverContext ? ((app.screen.DriverContext) activity).getPresenter() : null;
            if (activity.isFinishing() && screen instanceof app.signin.MessageFormatter) {
                ((app.signin.MessageFormatter) screen).close();
            }
            if (navigation.backStack.remove(activity)) {
                if (navigation.activity == activity) {
                    navigation.activity = (android.app.Activity) navigation.backStack.peekLast();
                }
                if (navigation.backStack.isEmpty()) {
                    navigation.notifyBackStackChanged();
                }
            }
        }

        /** The run hears when the app comes to the foreground (its first activity starts) and leaves it. */
        @Override public void onActivityStarted(android.app.Activity activity) {
            if (started++ == 0) {
                setForeground(activity, true);
            }
        }

        static void setForeground(android.app.Activity activity, boolean visible) {
            PluginHost run = (PluginHost) of((DriverApp) activity.getApplication()).handler.source;
            if (run != null && run.lifecycle != null) {
                run.lifecycle.setVisible(visible);
            }
        }
        /** The screen of an activity that goes from the foreground lets its view go (attached in attach). */
        @Override public void onActivityPaused(android.app.Activity activity) {
            if (activity instanceof app.screen.DriverContext && ((app.screen.DriverContext) activity).getPresenter() instanceof app.signin.MessageFormatter
                    && ((app.signin.MessageFormatter) ((app.screen.DriverContext) activity).getPresenter()).started) {
                if (activity instanceof screen.ScreenView) {
                    ((app.signin.MessageFormatter) ((app.screen.DriverContext) activity).getPresenter()).onViewDetached((screen.ScreenView) activity);
                    if (((app.screen.DriverContext) activity).getPresenter() instanceof app.driver.BaseScreen) ((app.driver.BaseScreen) ((app.screen.DriverContext) activity).getPresenter()).attachedView = null;
                }
            }
        }

        /**
         * The screen of a stopped activity stops with it (it started in attach): its subscriptions go. A screen the
         * page in front was opened over (its own navigation: Router.show's caller, itself or one of its parts, as the
         * main map under its offer) keeps going while that screen is open over it: it waits for the screen's result,
         * and it holds the offer it opened (its status controller closes its offer as it stops).
         */
        @Override public void onActivityStopped(android.app.Activity activity) {
            Object stopped = activity instanceof app.screen.DriverContext ? ((app.screen.DriverContext) activity).getPresenter() : null;
            Object front = navigation.activity != activity && navigation.activity instanceof app.screen.DriverContext
                    ? ((app.screen.DriverContext) navigation.activity).getPresenter() : null;
            if (stopped instanceof app.signin.MessageFormatter && ((app.signin.MessageFormatter) stopped).started
                    && !BaseActivityController.opener(stopped, navigation.callers.get(front))) {
                ((app.signin.MessageFormatter) stopped).stop();
            }
            if (--started == 0) {
                // The app left the foreground: the screens kept going under the pages over them stop too (the top first), the
                // launcher's flow with them.
                Object[] pages = navigation.backStack.toArray();
                for (int i = pages.length - 1; i >= 0; i--) {
                    Object screen = pages[i] instanceof com.lanviren.taxi.newdriver.view.DriverLauncherActivity
                            ? ((com.lanviren.taxi.newdriver.view.DriverLauncherActivity) pages[i]).flow
                            : pages[i] instanceof app.screen.DriverContext ? ((app.screen.DriverContext) pages[i]).getPresenter() : null;
                    if (screen instanceof app.signin.MessageFormatter && ((app.signin.MessageFormatter) screen).started) {
                        ((app.signin.MessageFormatter) screen).stop();
                    }
                }
                setForeground(activity, false);
            }
        }
        @Override public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) { }
    }

    /** The user properties the app reports with its crashes (the process's crash reporter). */
    public final app.logging.UserPropertyWriter userProperties = new app.logging.UserPropertyWriter(new wrappers.TaggedValue(kotlin.LazyKt.lazyOf(crash.CrashReporter.getInstance())));

    /** The run's chat message store (the order chat's incoming messages; configure makes it). */
    public app.chat.ChatMessageStore chatMessages;
    /** The run's order chat client (sends the chat page's messages; configure makes it). */
    public client.ClientHandle chatClient;
    /** The run's notification centre (its unread flag, the server's lists; configure makes it). */
    public dns.client.TripManager notifications;

    /** The trips as the run's session follows them (one for the app: it keeps only streams). */
    public final app.init.TripRepository tripRepository = new app.init.TripRepository(MainThreadSchedulers.secondary, io.reactivex.rxjava3.schedulers.Schedulers.io());

    /**
     * The features and plugins every run has (the processor's items): the plugins that keep the
     * connection, config and analytics going, then the features of the app (notifications, the
     * offer bubble, the launcher). Made once for the app; each run selects and removes them.
     */
    public final java.util.List<app.ui.contract.ItemListener> items = new java.util.ArrayList<>();

    {
        items.add(new app.plugins.SdkInitPlugin());
        items.add(new app.plugins.RemoteConfigFetchPlugin());
        items.add(new app.plugins.FallbackUrlsCleanerPlugin());
        items.add(new app.plugins.InternetConnectionPlugin());
        items.add(new app.plugins.PerformanceAnalyticsPlugin());
        items.add(new app.plugins.ServiceSubscriptionPlugin());
    }
}
