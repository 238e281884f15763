package app.provider;

import app.tasks2.AuthApiProvider;
import app.tasks2.ChargeApiProvider;
import app.tasks2.MeasurementService;
import app.tasks2.PaymentApiProvider;
import app.tasks2.RefundApiProvider;
import app.tasks2.TokenApiProvider;
import app.tasks2.WalletApiProvider;
import app.tasks2.PromoApiProvider;
import app.tasks2.ReceiptApiProvider;
import app.tasks2.PayoutApiProvider;
import app.tasks2.SyncApiProvider;
import app.tasks2.ApplePayClientProvider;
import app.tasks2.EventSource;
import app.tasks2.ServiceFactory;
import app.tasks2.ModuleFactory;
import app.tasks2.ScopedFactory;
import app.tasks2.CompositeFactory;
import app.tasks2.LogSink;

import app.logging.CrashKeyStore;
import app.logging.TaggedWrapper;

import dns.client.ClientAdapter;
import dns.client.ClientGraphFactory;
import dns.client.LocationAdapter;
import dns.client.ResolverFactory;
import dns.client.SinkRouteBinding;

import app.core.util.TaggedHolder;

import app.fetch.ImageStreamLoader;
import app.fetch.PaymentMethodService;
import app.fetch.PaymentOrchestrator;
import app.fetch.PaymentState;
import app.fetch.RetryPolicy;

import app.messaging.ComponentHolder;
import app.messaging.CoordinatorBuilder;
import app.messaging.RideEventHandler;
import app.messaging.CoordinatorFactory;
import app.messaging.DataCoordinator;
import app.messaging.MessageBroker;
import app.messaging.MessageQueue;
import app.messaging.MessageSource;

import io.reactivex.rxjava3.core.Scheduler;

import app.encoding.RadiusSearchController;
import app.encoding.ServiceProvider;

import app.map.MapHelper;

import app.util.RouteSnapshot;

import analytics.AnalyticsSettings;
import analytics.CompatHelper;

import com.google.firebase.messaging.o_2;

import java.util.Set;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import app.service.ServiceLocator;

import app.dispatch.DispatchFactory;

import app.module.AppModule;
import app.module.BindingFactory;
import app.init.PreferenceStore;
import app.module.SessionBuilder;
import app.module.TokenStore;

import di.ProviderFactory;

import app.source.SourceFactory;

import app.tasks.ServiceHolder;

import app.host.Dispatcher;

import app.cache.CacheModule;
import app.cache.CacheSource;

import dagger.internal.Preconditions;

import app.location.LocationSource;

import app.clock.ClockAdapter;

import app.report.ReportClient;

import app.binding.BindingProvider;
import app.tasks.PreferenceHolder;

import logging.Logger;

import tasks.CancelableTask;

import app.di.AppComponent;

import app.config.ConfigSource;

import app.client.ClientSource;

import app.bundle.ProviderBundle;

import app.payment.PaymentHelper;

import app.dns.DnsResolver;

import app.routing.Router;

import app.model.OrderInfo;

import app.derive.DerivedProvider;

import app.ui.presenter.PresenterProvider;

import app.booking.BookingPresenterFactory;

import app.chat.ChatKeys;

import scheduling.ScheduleDefaults;

public final class ServiceGraph {

    // Which constructor built this graph; selects the branch in createSession and createWatcher.
    public final int switchId;
    public final Object owner;
    public final Object host;
    public final Object provider;
    public final Object parent;
    public final Provider executor;
    public final Provider configStore;
    public final Provider network;
    public final Provider settings;
    public final Provider cache;
    public final Provider scheduler;
    public final Provider logger;
    public final Provider analytics;
    public final Provider tokenStore;
    public final Provider clientFactory;
    public final Provider dispatcher;
    public final Provider listener;
    public final Provider pushHandler;
    public final Provider sessionStore;
    public final Provider events;
    public final Provider bridge;
    public final Provider notifier;
    public final Provider registry;
    public final Provider observer;
    public final Provider updater;
    public final Provider timer;
    public final Provider renderer;
    public final Provider loader;
    public final Provider resolver;
    public final Provider reporter;
    public final Provider pool;
    public final Provider uploader;
    public final Provider factory;
    public final Provider decoder;
    public final Provider encoder;
    public final Provider mapper;
    public final Provider validator;
    public final Provider builder;
    public final Provider baseFactory;
    // Set by whoever builds the graph: the job manager, the extension (null: none) and the
    // client's name that the component suppliers read.
    public Provider jobManager;
    public Provider extension;
    public Provider clientName;

    public ServiceGraph(
            AppModule module,
            Dispatcher dispatcherModule,
            CacheModule cacheModule,
            ServiceGraph ownerGraph,
            o_2 hostComponent,
            TaggedWrapper wrapper) {
        // Constructor for switchId 0, built with a module and an owner graph. Providers resolve
        // lazily, so a SwitchingProvider can point into ownerGraph before that graph's own
        // providers are read.
        super();
        this.switchId = 0;
        this.owner = ownerGraph;
        this.host = hostComponent;
        this.provider = wrapper;
        // parent here is a SwitchingProvider, not a ServiceGraph. This is why the default branches
        // of createSession and createWatcher, which cast parent to ServiceGraph, are only valid
        // for graphs built by the second constructor.
        this.parent = new SwitchingProvider(ownerGraph, 0);
        // executor must be assigned before moduleBinding and configStore, which read it in order:
        // executor, then binding 14, then configStore 13.
        this.executor = DoubleCheck.provider(new ModuleProvider(module, (SwitchingProvider) this.parent, 4));
        Provider moduleBinding = DoubleCheck.provider(new ProviderFactory(module, this.executor, 14));
        this.configStore = DoubleCheck.provider(new ProviderFactory(module, moduleBinding, 13));
        // baseFactory wraps configStore, so configStore must already be set here. A final field
        // read before assignment would be null.
        this.baseFactory = new ProviderFactory(this.configStore, 12);
        this.uploader = new SwitchingProvider(ownerGraph, 8);
        Provider promoProvider = DoubleCheck.provider(new PromoApiProvider(this.uploader, 21));
        this.factory = new SwitchingProvider(ownerGraph, 1);
        // hostBuffer is tagged 0, and the second constructor builds its buffer over parentGraph
        // with tag 1. Each constructor wraps a different source.
        EventBuffer hostBuffer = new EventBuffer(hostComponent, 0);
        ProviderFactory baseProvider = (ProviderFactory) this.baseFactory;
        this.network = DoubleCheck.provider(new ServiceFactory(baseProvider, promoProvider, this.factory, hostBuffer, 0));
        this.settings = DoubleCheck.provider(new ModuleSource(module, 0));
        // Thirteen views of settings are passed in a fixed order, not sorted by index. The
        // ClientGraphFactory constructor matches them by position, so reordering them changes
        // which setting feeds which slot.
        this.cache = DoubleCheck.provider(new ClientGraphFactory(
                this.configStore,
                new ProviderFactory(this.settings, 2),
                new ProviderFactory(this.settings, 6),
                new ProviderFactory(this.settings, 7),
                new ProviderFactory(this.settings, 0),
                new ProviderFactory(this.settings, 1),
                new ProviderFactory(this.settings, 9),
                new ProviderFactory(this.settings, 4),
                new ProviderFactory(this.settings, 11),
                new ProviderFactory(this.settings, 5),
                new ProviderFactory(this.settings, 3),
                new ProviderFactory(this.settings, 10),
                new ProviderFactory(this.settings, 8),
                0));
        // The scheduler through pushHandler bindings below share cache and factory and differ only
        // in key and trailing index. Each index from 0 to 11 in this series is used at most once,
        // so a new binding needs a free index.
        this.scheduler = DoubleCheck.provider(new ModuleFactory(
                this.cache,
                DoubleCheck.provider(ChatKeys.SCHEDULER),
                (SwitchingProvider) this.factory,
                4));
        this.logger = DoubleCheck.provider(new ModuleFactory(
                this.cache,
                DoubleCheck.provider(ChatKeys.LOGGER),
                (SwitchingProvider) this.factory,
                7));
        this.analytics = DoubleCheck.provider(new ModuleFactory(
                this.cache,
                DoubleCheck.provider(ChatKeys.ANALYTICS),
                (SwitchingProvider) this.factory,
                5));
        this.tokenStore = DoubleCheck.provider(new ModuleFactory(
                this.cache,
                DoubleCheck.provider(ChatKeys.TOKEN_STORE),
                (SwitchingProvider) this.factory,
                2));
        this.clientFactory = DoubleCheck.provider(new ModuleFactory(
                this.cache,
                DoubleCheck.provider(ChatKeys.CLIENT_FACTORY),
                (SwitchingProvider) this.factory,
                0));
        this.dispatcher = DoubleCheck.provider(new ModuleFactory(
                this.cache,
                DoubleCheck.provider(ChatKeys.DISPATCHER),
                (SwitchingProvider) this.factory,
                11));
        this.listener = DoubleCheck.provider(new ModuleFactory(
                this.cache,
                DoubleCheck.provider(ChatKeys.LISTENER),
                (SwitchingProvider) this.factory,
                3));
        this.pushHandler = DoubleCheck.provider(new ModuleFactory(
                this.cache,
                DoubleCheck.provider(ChatKeys.PUSH_HANDLER),
                (SwitchingProvider) this.factory,
                8));
        // decoder uses a different order of the settings indices than cache does, and the final
        // argument is 1 instead of 0. The two factories are not interchangeable.
        this.decoder = new ClientGraphFactory(
                this.configStore,
                this.settings,
                new BindingProvider(this.settings, 2),
                new BindingProvider(this.settings, 6),
                new BindingProvider(this.settings, 9),
                new BindingProvider(this.settings, 5),
                new BindingProvider(this.settings, 3),
                new BindingProvider(this.settings, 11),
                new BindingProvider(this.settings, 7),
                new BindingProvider(this.settings, 1),
                new BindingProvider(this.settings, 4),
                new BindingProvider(this.settings, 10),
                new BindingProvider(this.settings, 8),
                1);
        Provider sessionKey = DoubleCheck.provider(ChatKeys.SESSION_STORE);
        // sessionStore is built over decoder rather than cache, so decoder must be assigned first.
        this.sessionStore = DoubleCheck.provider(new ModuleFactory(
                (ClientGraphFactory) this.decoder,
                sessionKey,
                (SwitchingProvider) this.factory,
                10));
        this.encoder = new BindingProvider(this.configStore, 14);
        Provider eventsKey = DoubleCheck.provider(ScheduleDefaults.EVENTS);
        this.events = DoubleCheck.provider(new ModuleFactory(
                (BindingProvider) this.encoder,
                eventsKey,
                (SwitchingProvider) this.factory,
                9));
        this.bridge = DoubleCheck.provider(new ScopedFactory(
                DoubleCheck.provider(ChatKeys.BRIDGE),
                new BindingProvider(this.configStore, 12),
                (SwitchingProvider) this.factory,
                0));
        // parentModule goes through the same SwitchingProvider as executor, but with index 2.
        Provider parentModule = DoubleCheck.provider(new ModuleProvider(module, (SwitchingProvider) this.parent, 2));
        // The run's attribute store provider (the app's, PerformanceAnalyticsPlugin reads it here).
        this.notifier = DoubleCheck.provider(() -> ((app.session.PluginHost) ((SwitchingProvider) this.parent).get()).graph.attributeStoreProvider.get());
        // The session's registry of the runtime events' states: the same attribute store provider.
        this.registry = this.notifier;
        this.observer = DoubleCheck.provider(new ModuleFactory(
                this.registry,
                DoubleCheck.provider(new BindingProvider(this.configStore, 13)),
                (SwitchingProvider) this.factory,
                6));
        // updater, timer, executor and reporter all come from ModuleProvider over parent, with
        // indices 0, 1, 4 and 3.
        this.updater = DoubleCheck.provider(new ModuleProvider(module, (SwitchingProvider) this.parent, 0));
        this.timer = DoubleCheck.provider(new ModuleProvider(module, (SwitchingProvider) this.parent, 1));
        this.renderer = DoubleCheck.provider(new ModuleFactory(
                this.cache,
                DoubleCheck.provider(ChatKeys.RENDERER),
                (SwitchingProvider) this.factory,
                1));
        Provider sourceProvider = DoubleCheck.provider(new SourceFactory((SwitchingProvider) this.uploader));
        this.loader = DoubleCheck.provider(new ScopedFactory(
                sourceProvider,
                new PromoApiProvider(new SwitchingProvider(ownerGraph, 2), 1),
                new SwitchingProvider(ownerGraph, 5),
                1));
        // The result of this call is not stored. Only the side effect of building the provider
        // chain happens here.
        DoubleCheck.provider(new PromoApiProvider(new PromoApiProvider(new SwitchingProvider(ownerGraph, 6), 2), 0));
        this.resolver = DoubleCheck.provider(new ServiceFactory(
                new SwitchingProvider(ownerGraph, 4),
                this.timer,
                new BindingProvider((SwitchingProvider) this.uploader, 15),
                new BindingProvider((SwitchingProvider) this.uploader, 16),
                1));
        this.reporter = DoubleCheck.provider(new ModuleProvider(module, (SwitchingProvider) this.parent, 3));
        // One resolverSwitch is shared by mapper, validator and builder, which differ only by
        // index. All three feed pool, so they must be assigned before it.
        SwitchingProvider resolverSwitch = new SwitchingProvider(ownerGraph, 3);
        this.mapper = new ResolverFactory(resolverSwitch, 1);
        this.validator = new ResolverFactory(resolverSwitch, 0);
        this.builder = new ResolverFactory(resolverSwitch, 2);
        Provider poolKey = DoubleCheck.provider(ChatKeys.POOL);
        SwitchingProvider poolSwitch = new SwitchingProvider(ownerGraph, 7);
        this.pool = DoubleCheck.provider(new CompositeFactory(
                (ResolverFactory) this.mapper,
                (ResolverFactory) this.validator,
                (ResolverFactory) this.builder,
                poolKey,
                poolSwitch));
        bindNames();
    }

    public ServiceGraph(
            Dispatcher dispatcherModule,
            CacheModule cacheModule,
            ServiceGraph ownerGraph,
            o_2 hostComponent,
            ServiceGraph parentGraph,
            TaggedWrapper wrapper) {
        // Constructor for switchId 1. The parent field holds a real ServiceGraph here, which the
        // default branches of createSession and createWatcher rely on.
        super();
        this.switchId = 1;
        this.parent = parentGraph;
        this.owner = ownerGraph;
        this.provider = wrapper;
        this.host = hostComponent;
        // updater must precede timer and loader, both of which derive from it, with indices 0 and
        // 1.
        this.updater = new SwitchingProvider(ownerGraph, 18);
        this.timer = new DerivedProvider((SwitchingProvider) this.updater, 0);
        this.executor = DoubleCheck.provider(new PromoApiProvider(dispatcherModule, new SwitchingProvider(ownerGraph, 9), 9));
        Provider executorBinding = DoubleCheck.provider(new ProviderFactory(dispatcherModule, this.executor, 16));
        // executor is built first, then binding 16, then configStore 15. This mirrors the first
        // constructor's chain with different indices.
        this.configStore = DoubleCheck.provider(new ProviderFactory(dispatcherModule, executorBinding, 15));
        ProviderFactory configFactory = new ProviderFactory(this.configStore, 18);
        // renderer is assigned before network, cache and the CoordinatorBuilder bindings that cast
        // it to SwitchingProvider.
        this.renderer = new SwitchingProvider(ownerGraph, 10);
        this.network = DoubleCheck.provider(new ScopedFactory((DerivedProvider) this.timer, configFactory, this.renderer, 2));
        this.loader = new DerivedProvider((SwitchingProvider) this.updater, 1);
        this.resolver = new BindingProvider(this.configStore, 26);
        BindingProvider settingsBinding = new BindingProvider(this.configStore, 27);
        this.settings = DoubleCheck.provider(new PromoApiProvider(settingsBinding, 7));
        // cache needs loader, resolver, renderer and settings already set. All four are assigned
        // on the lines above.
        this.cache = DoubleCheck.provider(new CoordinatorFactory(
                (DerivedProvider) this.loader,
                (BindingProvider) this.resolver,
                (SwitchingProvider) this.renderer,
                this.settings));
        this.scheduler = DoubleCheck.provider(new PromoApiProvider(new BindingProvider(this.configStore, 22), 4));
        this.logger = DoubleCheck.provider(new CoordinatorBuilder(
                new BindingProvider(this.configStore, 20),
                (SwitchingProvider) this.renderer,
                2));
        this.analytics = DoubleCheck.provider(new CoordinatorBuilder(
                new BindingProvider(this.configStore, 18),
                (SwitchingProvider) this.renderer,
                0));
        this.tokenStore = DoubleCheck.provider(new CoordinatorBuilder(
                new BindingProvider(this.configStore, 28),
                (SwitchingProvider) this.renderer,
                5));
        this.clientFactory = DoubleCheck.provider(new ServiceProvider(this.network, 0));
        this.reporter = new ServiceProvider(this.cache, 1);
        // pool must be set before dispatcher. Dispatcher is in turn passed twice to each
        // BookingPresenterFactory below.
        this.pool = new SwitchingProvider(ownerGraph, 12);
        this.dispatcher = DoubleCheck.provider(new PromoApiProvider(this.pool, 20));
        // A single presenterSwitch backs baseFactory, uploader, factory, decoder, encoder, mapper
        // and validator.
        SwitchingProvider presenterSwitch = new SwitchingProvider(ownerGraph, 14);
        this.baseFactory = new PresenterProvider(presenterSwitch, 0);
        PromoApiProvider uploadPromo = new PromoApiProvider(new SwitchingProvider(ownerGraph, 13), 15);
        this.uploader = new CoordinatorBuilder(presenterSwitch, uploadPromo, 9);
        SwitchingProvider keySwitch = new SwitchingProvider(ownerGraph, 11);
        SwitchingProvider valueSwitch = new SwitchingProvider(ownerGraph, 15);
        this.factory = new ScopedFactory(presenterSwitch, keySwitch, valueSwitch, 4);
        this.decoder = new PresenterProvider(presenterSwitch, 2);
        // The provider created here is discarded.
        new PresenterProvider(presenterSwitch, 1);
        SwitchingProvider bookingSwitch = new SwitchingProvider(ownerGraph, 16);
        // encoder and mapper receive identical arguments except for the last one, 0 versus 1.
        this.encoder = new BookingPresenterFactory(presenterSwitch, this.dispatcher, valueSwitch, bookingSwitch, this.dispatcher, 0);
        this.mapper = new BookingPresenterFactory(presenterSwitch, this.dispatcher, valueSwitch, bookingSwitch, this.dispatcher, 1);
        this.validator = new CoordinatorBuilder(presenterSwitch, this.dispatcher, 10);
        this.listener = DoubleCheck.provider(new PromoApiProvider(new BindingProvider(this.configStore, 21), 3));
        this.pushHandler = DoubleCheck.provider(new CoordinatorBuilder(
                new BindingProvider(this.configStore, 19),
                (SwitchingProvider) this.renderer,
                1));
        this.sessionStore = DoubleCheck.provider(new PromoApiProvider(new BindingProvider(this.configStore, 25), 6));
        this.events = DoubleCheck.provider(new PromoApiProvider(new BindingProvider(this.configStore, 24), 5));
        this.bridge = DoubleCheck.provider(new PromoApiProvider(new BindingProvider(this.configStore, 29), 8));
        EventBuffer parentBuffer = new EventBuffer(parentGraph, 1);
        // builder must be set before builderKeys and builderValues (15 and 16), and before
        // registry's binding 0.
        this.builder = new SwitchingProvider(ownerGraph, 17);
        BindingProvider builderKeys = new BindingProvider(this.builder, 15);
        BindingProvider builderValues = new BindingProvider(this.builder, 16);
        this.notifier = DoubleCheck.provider(new ServiceFactory(
                (SwitchingProvider) this.pool,
                parentBuffer,
                builderKeys,
                builderValues,
                1));
        Provider moduleBinding = DoubleCheck.provider(new BindingProvider(dispatcherModule, this.executor));
        ProviderFactory registryFactory = new ProviderFactory(moduleBinding, 17);
        this.registry = DoubleCheck.provider(new CoordinatorBuilder(
                registryFactory,
                new BindingProvider((SwitchingProvider) this.builder, 0),
                4));
        this.observer = DoubleCheck.provider(new CoordinatorBuilder(
                new BindingProvider(this.configStore, 23),
                (SwitchingProvider) this.renderer,
                3));
        bindNames();
    }

    public ServiceGraph(
            AnalyticsSettings analyticsSettings,
            CompatHelper helper,
            ServiceLocator locator) {
        // Constructor for switchId 2. It has no graph parent: parent is a ModuleFactory, and owner
        // is the ServiceLocator. Any method that casts owner or parent to ServiceGraph throws
        // ClassCastException on a graph built this way.
        super();
        this.switchId = 2;
        this.owner = locator;
        this.host = helper;
        Provider locatorInstance = InstanceFactory.create(locator);
        this.provider = locatorInstance;
        Provider dispatchProvider = DoubleCheck.provider(new DispatchFactory(helper, locatorInstance, 3));
        this.executor = DoubleCheck.provider(new BindingFactory(helper, locatorInstance, dispatchProvider));
        this.configStore = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 16));
        this.network = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 22));
        this.settings = DoubleCheck.provider(new CoordinatorBuilder(helper, locatorInstance, 13));
        Provider serviceProvider = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 29));
        this.cache = DoubleCheck.provider(new ProviderFactory(helper, serviceProvider, 26));
        // parent is built from settings, cache and network, so those three must be assigned first.
        this.parent = new ModuleFactory(this.settings, this.cache, this.network, 12);
        Provider holderProvider = DoubleCheck.provider(ServiceHolder.DEFAULT);
        // The provider created here is discarded, as are those on 444 and 454.
        DoubleCheck.provider(new BindingFactory((ModuleFactory) this.parent, holderProvider));
        this.scheduler = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 25));
        Provider schedulerFactory = DoubleCheck.provider(new ProviderFactory(this.scheduler, 22));
        this.logger = DoubleCheck.provider(new ProviderFactory(schedulerFactory, 25));
        this.analytics = DoubleCheck.provider(new PromoApiProvider(new ServiceProvider(this.cache, 6), 18));
        DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 23));
        this.tokenStore = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 21));
        this.clientFactory = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 18));
        this.dispatcher = DoubleCheck.provider(new SourceFactory(helper, locatorInstance, 4));
        this.listener = DoubleCheck.provider(new CoordinatorFactory(helper, this.tokenStore, this.clientFactory, this.dispatcher, this.network));
        this.pushHandler = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 17));
        this.sessionStore = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 26));
        this.events = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 9));
        this.bridge = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 19));
        this.notifier = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 15));
        DoubleCheck.provider(new PromoApiProvider(new PromoApiProvider(new ServiceProvider(this.cache, 8), 19), 14));
        this.registry = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 27));
        this.observer = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 24));
        this.updater = DoubleCheck.provider(new SourceFactory(helper, locatorInstance, 3));
        this.timer = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 28));
        this.renderer = DoubleCheck.provider(new SourceFactory(helper, locatorInstance, 0));
        // The registration documents' form (RegistrationScreenPresenter reads it on the screens graph's owner):
        // its entries, sent as the session's requests, and the registration's documents as the session has them.
        this.loader = DoubleCheck.provider(() -> new app.storage.ModelStore(document -> ((app.session.PluginHost) locator).viewModel.execute(document).ignoreElement()));
        // baseFactory must exist before the reporter, which takes it as an argument.
        this.baseFactory = new PromoApiProvider(new ServiceProvider(this.cache, 4), 16);
        this.resolver = DoubleCheck.provider(() -> app.storage.FilterStore.of(((app.session.PluginHost) locator).viewModel));
        this.reporter = DoubleCheck.provider(new CoordinatorBuilder(
                new ServiceProvider(this.cache, 3),
                (PromoApiProvider) this.baseFactory,
                11));
        this.pool = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 13));
        this.uploader = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 12));
        this.factory = DoubleCheck.provider(new SourceFactory(helper, locatorInstance, 1));
        this.decoder = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 20));
        this.encoder = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 10));
        this.mapper = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 11));
        this.validator = DoubleCheck.provider(new SourceFactory(helper, locatorInstance, 2));
        this.builder = DoubleCheck.provider(new ServiceProvider(helper, locatorInstance, 14));
        bindNames();
    }

    /**
     * The result depends on switchId. Graph 0 reads its own providers. Every other graph reads
     * parent, which must then be a ServiceGraph, so a switchId 2 graph fails the cast. Both
     * branches also need provider to be a TaggedWrapper.
     */
    public final MapHelper createSession() {
        switch (this.switchId) {
            case 0: {
                Set values = (Set) ((Provider) ((TaggedWrapper) this.provider).values).get();
                Preconditions.checkNotNull(values);
                EventSource eventSource = (EventSource) this.bridge.get();
                SyncApiProvider syncProvider = (SyncApiProvider) this.sessionStore.get();
                ((o_2) this.host).j();
                // A non-null updater value throws ClassCastException, so a null updater is the
                // only value this path accepts.
                if (this.updater.get() != null) {
                    throw new ClassCastException();
                }
                ApplePayClientProvider client = (ApplePayClientProvider) this.clientFactory.get();
                return new MapHelper(values, eventSource, client);
            }
            default: {
                Set values = (Set) ((Provider) ((TaggedWrapper) this.provider).values).get();
                Preconditions.checkNotNull(values);
                ServiceGraph parentGraph = (ServiceGraph) this.parent;
                // The default branch checks eventSource, the session store and client for null.
                // Case 0 does not check them.
                EventSource eventSource = (EventSource) parentGraph.bridge.get();
                Preconditions.checkNotNull(eventSource);
                Preconditions.checkNotNull((SyncApiProvider) parentGraph.sessionStore.get());
                ((o_2) this.host).j();
                if (parentGraph.updater.get() != null) {
                    throw new ClassCastException();
                }
                ApplePayClientProvider client = (ApplePayClientProvider) parentGraph.clientFactory.get();
                Preconditions.checkNotNull(client);
                return new MapHelper(values, eventSource, client);
            }
        }
    }

    /**
     * Works for any switchId, but the object from cache must be a LocationSource. The same cache
     * is cast to DnsResolver in createPipeline and to DataCoordinator in createLimiter, so which
     * of these succeed depends on the constructor used.
     */
    public final SessionBuilder createBridge() {
        LocationSource locationSource = (LocationSource) this.cache.get();
        ClockAdapter clockAdapter = new ClockAdapter(locationSource);
        return new SessionBuilder(clockAdapter);
    }

    /**
     * Both parent and owner are cast to ServiceGraph, so this only works on graphs whose parent
     * and owner are graphs.
     */
    public final ReportClient createReporter() {
        ServiceGraph parentGraph = (ServiceGraph) this.parent;
        TokenStore tokenStore = (TokenStore) parentGraph.notifier.get();
        Preconditions.checkNotNull(tokenStore);
        String token = (String) parentGraph.timer.get();
        Preconditions.checkNotNull(token);
        ReportClient client = new ReportClient(tokenStore, token);
        PreferenceStore accountStore = ((ServiceGraph) this.owner).getAccountStore();
        Preconditions.checkNotNull(accountStore);
        client.preferences = new PreferenceHolder(accountStore);
        // createWatcher is called only for its side effect of resolving observer; the AppComponent
        // it returns is dropped.
        createWatcher();
        return client;
    }

    public final MapHelper createRequestHandler() {
        return new MapHelper(
                (MessageQueue) this.analytics.get(),
                (MessageBroker) this.logger.get(),
                (RideEventHandler) this.observer.get(),
                (MessageSource) this.pushHandler.get());
    }

    /**
     * host must expose a provider in field d. Both this method and createPipeline cast host to
     * o_2, which fails for switchId 2, where host is the CompatHelper.
     */
    public final PaymentMethodService createConfig() {
        ClientSource clientSource = (ClientSource) this.configStore.get();
        ClientAdapter clientAdapter = new ClientAdapter(clientSource);
        CancelableTask cancelableTask = new CancelableTask(clientAdapter, 5);
        ConfigSource configSource = (ConfigSource) ((Provider) ((o_2) this.host).d).get();
        Preconditions.checkNotNull(configSource);
        PaymentMethodService service = new PaymentMethodService();
        // The tag and the fields are set after construction because the no-argument constructor
        // takes no arguments.
        service.tag = Logger.forClass(PaymentMethodService.class);
        service.task = cancelableTask;
        service.config = configSource;
        return service;
    }

    public final PaymentState createPipeline() {
        // Each call builds a fresh PaymentMethodService, so createPipeline and createPublisher
        // never share one instance.
        PaymentMethodService service = this.createConfig();
        RetryPolicy retryPolicy = new RetryPolicy(0);
        DnsResolver dnsResolver = (DnsResolver) this.cache.get();
        TaggedHolder resolverHolder = new TaggedHolder(dnsResolver, 6);
        ConfigSource configSource = (ConfigSource) ((Provider) ((o_2) this.host).d).get();
        Preconditions.checkNotNull(configSource);
        return new PaymentState(service, retryPolicy, resolverHolder, configSource);
    }

    /**
     * Reads configStore, cache and network from the owner graph, so owner must be a ServiceGraph
     * -- so it did; those chains give nothing usable, and it now reads the owner graph's
     * cancellationServices: the order screens' (OrderDetailsPresenter, DispatchPresenter)
     * cancellation services over the run's message client, bound by AppGraph.configure.
     */
    public final ImageStreamLoader createSync() {
        ServiceGraph ownerGraph = (ServiceGraph) this.owner;
        ImageStreamLoader imageLoader = ownerGraph.cancellationServices;
        return imageLoader;
    }

    public final SinkRouteBinding createStore() {
        LogSink sink = (LogSink) this.network.get();
        // The snapshot comes from owner's timer through getSettingsStore. The 3 passed to
        // SinkRouteBinding is a fixed argument.
        RouteSnapshot snapshot = ((ServiceGraph) this.owner).getSettingsStore();
        Preconditions.checkNotNull(snapshot);
        return new SinkRouteBinding(3, sink, snapshot);
    }

    /**
     * network is cast to Scheduler here but to LogSink in createStore. Which cast holds
     * depends on what network was built from.
     */
    public final Scheduler getGateway() {
        // A session graph's network is its account manager, a screens graph's the offers' subscriptions:
        // their gateway is the run's (the top graph's).
        if (switchId != 2) return ((ServiceGraph) this.owner).getGateway();
        return (Scheduler) this.network.get();
    }

    /**
     * The branch follows the same rule as createSession. Case 0 reads its own observer without a
     * null check; the default reads parent's observer and checks it for null.
     */
    public final AppComponent createWatcher() {
        switch (this.switchId) {
            case 0: {
                MeasurementService service = (MeasurementService) this.observer.get();
                return new AppComponent(service, 13);
            }
            default: {
                MeasurementService service = (MeasurementService) ((ServiceGraph) this.parent).observer.get();
                Preconditions.checkNotNull(service);
                return new AppComponent(service, 13);
            }
        }
    }

    public final AppComponent createLimiter() {
        return new AppComponent((DataCoordinator) this.cache.get(), 29);
    }

    public final Router getRouter() {
        return (Router) this.sessionStore.get();
    }

    public final OrderInfo getTokenProvider() {
        // The session's order info (the view model's, bound by whoever builds the run).
        return (OrderInfo) session().viewModel.component.orderInfoProvider.get();
    }

    public final RouteSnapshot getSettingsStore() {
        // A session graph's timer is a module value: its settings store is the run's (the top graph's).
        if (switchId == 0) return ((ServiceGraph) this.owner).getSettingsStore();
        return (RouteSnapshot) this.timer.get();
    }

    /** The clock the run's features read (the settings store's device clock, a RouteSnapshot). */
    public final RouteSnapshot getClock() {
        return getSettingsStore();
    }

    // Services the app-level plugins (app.plugins) take from the parent graph, set by whoever
    // builds it: the remote config state (app.config.ConfigState), the stored credentials
    // (app.storage.Credentials), the remote config source (app.config.ConfigSource) and the
    // session's settings component (app.di.AppComponent).
    public Provider configHolder;
    public Provider userModel;
    public Provider configSource;
    public Provider sessionSettings;
    /** The app's update flow (an app.update.UpdateService), bound by whoever builds the graph; the sign-in status screen asks it. */
    public Provider updateServiceProvider;
    /** The side menu's update entry: the update flow above as an app.sharing.MapController (asked anew each time). */
    public final Provider mapControllerProvider =
            () -> new app.sharing.MapController((app.update.UpdateService) updateServiceProvider.get());
    /**
     * Set by whoever builds the graph, for the payment-code screen: the host activity's holder (an
     * app.system.FirstDestinationHandler, on the parent graph) and the payment API (an
     * app.api.ApiService, on the screen's graph).
     */
    public Provider destinationHandlerProvider;
    public Provider apiProvider;

    public final PreferenceStore getAccountStore() {
        // The account store is the run's stored values: the graphs' logger bindings are built over them.
        return (PreferenceStore) session().storage;
    }

    /** The stored account values (the account store's preferences) as the wallet screens read them. */
    public final app.account.AccountStore provideAccountStore() {
        return new app.account.AccountStore(getAccountStore());
    }

    /**
     * The order of get() calls matters. sessionStore is resolved and host.j() runs before events,
     * client and logger are fetched, and the updater check runs after createConfig.
     */
    public final PaymentOrchestrator createPublisher() {
        SyncApiProvider syncProvider = (SyncApiProvider) this.sessionStore.get();
        ((o_2) this.host).j();
        WalletApiProvider walletProvider = (WalletApiProvider) this.events.get();
        ApplePayClientProvider client = (ApplePayClientProvider) this.clientFactory.get();
        RefundApiProvider refundProvider = (RefundApiProvider) this.logger.get();
        PaymentMethodService paymentMethodService = this.createConfig();
        RetryPolicy retryPolicy = new RetryPolicy(0);
        // As in createSession, a non-null updater aborts the build with ClassCastException.
        if (this.updater.get() != null) {
            throw new ClassCastException();
        }
        ChargeApiProvider chargeProvider = (ChargeApiProvider) this.analytics.get();
        PayoutApiProvider payoutProvider = (PayoutApiProvider) this.tokenStore.get();
        PaymentApiProvider paymentProvider = (PaymentApiProvider) this.scheduler.get();
        ReceiptApiProvider receiptProvider = (ReceiptApiProvider) this.dispatcher.get();
        AuthApiProvider authProvider = (AuthApiProvider) this.listener.get();
        TokenApiProvider tokenProvider = (TokenApiProvider) this.pushHandler.get();
        PaymentHelper paymentHelper = (PaymentHelper) this.resolver.get();
        // crashKeys comes from owner's decoder, not this graph's, so owner must be a ServiceGraph.
        CrashKeyStore crashKeys = (CrashKeyStore) ((ServiceGraph) this.owner).decoder.get();
        Preconditions.checkNotNull(crashKeys);
        return new PaymentOrchestrator(
                syncProvider,
                client,
                refundProvider,
                paymentMethodService,
                retryPolicy,
                chargeProvider,
                payoutProvider,
                paymentProvider,
                receiptProvider,
                authProvider,
                tokenProvider,
                paymentHelper,
                crashKeys);
    }

    /**
     * Calls createSession and createPublisher, so it inherits all of their casts and checks.
     * host.j() therefore runs at least twice per call: once in createPublisher and again here,
     * plus once more in createSession.
     */
    public final PaymentOrchestrator createBatchPublisher() {
        Set values = (Set) ((Provider) ((TaggedWrapper) this.provider).values).get();
        Preconditions.checkNotNull(values);
        MapHelper session = this.createSession();
        PaymentOrchestrator orchestrator = this.createPublisher();
        ((o_2) this.host).j();
        ApplePayClientProvider client = (ApplePayClientProvider) this.clientFactory.get();
        // The integer passed with each wrapper is a fixed tag and differs per provider, for
        // example 11 for the client and 14 for receipts. Swapping these values changes how each
        // wrapper is tagged.
        AppComponent clientComponent = new AppComponent(client, 11);
        RefundApiProvider refundProvider = (RefundApiProvider) this.logger.get();
        CancelableTask refundTask = new CancelableTask(refundProvider, 13);
        ChargeApiProvider chargeProvider = (ChargeApiProvider) this.analytics.get();
        TaggedHolder chargeHolder = new TaggedHolder(chargeProvider, 13);
        PayoutApiProvider payoutProvider = (PayoutApiProvider) this.tokenStore.get();
        TaggedHolder payoutHolder = new TaggedHolder(payoutProvider, 12);
        PaymentApiProvider paymentProvider = (PaymentApiProvider) this.scheduler.get();
        CancelableTask paymentTask = new CancelableTask(paymentProvider, 12);
        ReceiptApiProvider receiptProvider = (ReceiptApiProvider) this.dispatcher.get();
        AppComponent receiptComponent = new AppComponent(receiptProvider, 14);
        AuthApiProvider authProvider = (AuthApiProvider) this.listener.get();
        AppComponent authComponent = new AppComponent(authProvider, 12);
        TokenApiProvider tokenProvider = (TokenApiProvider) this.pushHandler.get();
        TaggedHolder tokenHolder = new TaggedHolder(tokenProvider, 14);
        return new PaymentOrchestrator(
                values,
                session,
                orchestrator,
                clientComponent,
                refundTask,
                chargeHolder,
                payoutHolder,
                paymentTask,
                receiptComponent,
                authComponent,
                tokenHolder);
    }

    /** The working radius' controller over the run's session component (holder and message source). */
    public final RadiusSearchController createJobQueue() {
        ComponentHolder holder = this.sessionComponent;
        MessageSource source = this.sessionComponent;
        Scheduler coordinator = ((ServiceGraph) this.owner).getGateway();
        Preconditions.checkNotNull(coordinator);
        return new RadiusSearchController(holder, source, coordinator);
    }

    // Another name the screens use for createJobQueue.
    public final RadiusSearchController workingRadius() {
        return createJobQueue();
    }

    /** The session component over the run (its session view model) that the radius screen's controller follows; bound by AppGraph.configure. */
    public app.messaging.SessionComponent sessionComponent;
    /** The app feedback's config as the server sends it (the feedback pages read it); bound by AppGraph.configure. */
    public app.feedback.FeedbackSubject feedback;
    /** The driver's stored profile (its config and working-radius settings) the radius screen saves to (its inject); bound by AppGraph.configure. */
    public app.settings.SettingsInteractor radiusSettings;

    /** The order screens' cancellation services (createSync); bound by AppGraph.configure. */
    public wallet.ServiceBundle cancellationServices;

    // ---- The graph's parts under the names that the screens' inject() methods read them by ----
    // bindNames() sets the ones that are this graph's own slots under another name, in the order
    // createPublisher and PaymentPresenter2.inject read the same thirteen payment bindings (the
    // orchestrator's arguments); the rest are one instance per graph, or bound by whoever builds
    // the graph (null until then). Each reader casts to its own class name for a slot, so a
    // cast holds only where the builder bound that class.

    /** owner (the graph this one hangs under), as PaymentPresenter2 reads its top graph. */
    public Object root;
    /** host (the firebase-messaging o_2 holder whose j() the payment screens run). */
    public Object messaging;
    /** parent when it is a graph, else this graph: the graph CostPresenter and MarkersScreen read on. */
    public Object graph;
    public Object routeGraph;
    /**
     * The session's screen module (the screen opener and the payment features: an
     * app.modules.PresenterModule) under the names the screens read it by; bound by whoever builds
     * the graph.
     */
    public Object module;
    public Object presenterSource;
    public Object presenterProvider;
    public Object secondary;
    public Object features;
    // The payment bindings (see bindNames).
    public Provider authApi;
    public Provider sessionApi;
    public Provider balanceApi;
    public Provider chargeApi;
    public Provider extraApi;
    public Provider gatewayApi;
    public Provider paymentApi;
    public Provider tokenApi;
    public Provider userApi;
    public Provider walletApi;
    public Provider refundApi;
    public Provider providerRefs;
    public Provider tokenProvider;
    // One instance per graph: the account status the side menu follows, the orders kept by id, the
    // preorders, and the map once it is ready.
    public Provider statusRepositoryProvider;
    public Provider orderStoreProvider;
    public Provider orderRepositoryProvider;
    public Provider mapProviderBinding;
    /** The network's connected state (a network.ConnectivityMonitor), one per graph: the trip monitor reads it. */
    public Provider connectivity;
    // Bound by whoever builds the graph (they need the run's services or the screens' context);
    // apiProvider and destinationHandlerProvider are declared above.
    public Provider paymentClientProvider;
    public Provider orderService;
    public Provider unitFormatter;
    public Provider routeRenderer;
    public Provider profileRepositoryProvider;
    public Provider interceptorRegistryProvider;
    /** The request gateway (an app.network.ApiGateway) over the same relay, for the money transfer screen. */
    public final Provider gatewayProvider = () -> new app.network.ApiGateway(
            ((app.data.InterceptorRegistry) interceptorRegistryProvider.get()).service.client.api);
    public Provider routeTimer;
    /** The session's saved payment methods index (an app.tasks2.ItemIndex) the balance and top-up screens read; bound by whoever builds the graph. */
    public Provider itemIndex;
    public Provider documentStoreProvider;
    public Provider documentRepositoryProvider;
    public Provider promoApiProvider;
    public Provider markerRendererProvider;
    public Provider chatRepositoryProvider;
    public Provider paymentPresenterProvider;
    public Provider screenComponentProvider;
    /** The driver back-end API (an app.remote.DriverApi), bound by whoever builds the graph: the profile screen deletes the account through it. */
    public Provider driverApiProvider;
    /** The run this graph belongs to (session()), as the profile screen takes it from its parent graph. */
    public final Provider hostProvider = this::session;
    /** The profile screens' module (an app.modules.ScreenModule over the screen opener), bound by whoever builds the graph. */
    public Object screenModule;

    private void bindNames() {
        this.root = this.owner;
        this.messaging = this.host;
        this.graph = this.routeGraph = this.parent instanceof ServiceGraph ? this.parent : this;
        this.authApi = this.sessionStore;
        this.sessionApi = this.events;
        this.balanceApi = this.clientFactory;
        this.chargeApi = this.logger;
        this.extraApi = this.updater;
        this.gatewayApi = this.analytics;
        this.paymentApi = this.tokenStore;
        this.tokenApi = this.scheduler;
        this.userApi = this.dispatcher;
        this.walletApi = this.listener;
        this.refundApi = this.pushHandler;
        this.providerRefs = this.resolver;
        this.tokenProvider = this.decoder;
        this.statusRepositoryProvider = DoubleCheck.provider((Provider<Object>) app.repository.StatusRepository::new);
        this.orderStoreProvider = DoubleCheck.provider((Provider<Object>) app.orderstore.OrderStore::new);
        this.orderRepositoryProvider = DoubleCheck.provider((Provider<Object>) app.repository.OrderRepository::new);
        this.mapProviderBinding = DoubleCheck.provider((Provider<Object>) app.maps.MapProvider::new);
        this.connectivity = DoubleCheck.provider((Provider<Object>) network.ConnectivityMonitor::new);
    }

    /** The run this graph belongs to: the top graph's owner (its ServiceLocator is the PluginHost). */
    public final app.session.PluginHost session() {
        Object top = this.owner;
        while (top instanceof ServiceGraph) {
            top = ((ServiceGraph) top).owner;
        }
        return (app.session.PluginHost) top;
    }

    /** The session's map helper (createSession), as the screens read it. */
    public final MapHelper mapHelper() {
        return createSession();
    }

    /** The screens' order info (getTokenProvider) under the names the menu, modal and toolbar screens read. */
    public final OrderInfo orderInfo() {
        return getTokenProvider();
    }

    public final OrderInfo screenContext() {
        return getTokenProvider();
    }

    /** A fresh payment method service (createConfig), as the balance screen reads it. */
    public final PaymentMethodService paymentMethodService() {
        return createConfig();
    }

    /**
     * The balance screen's locator: the pending payment's id and key kept in the run's storage
     * (session().storage), made once per graph so their subjects stay the same.
     */
    public final app.locator.ServiceLocator serviceLocator() {
        if (paymentLocator == null) {
            paymentLocator = new app.locator.ServiceLocator(new app.registry.SubjectRegistry(session().storage));
        }
        return paymentLocator;
    }

    private app.locator.ServiceLocator paymentLocator;

    /** The driver's app settings over the account store's preferences (the menu's onboarding hints). */
    public final app.repository.SettingsRepository settingsRepository() {
        return new app.repository.SettingsRepository(new PreferenceHolder(getAccountStore()));
    }

    /** The driver's orders kept by id (one per graph), as the preorders screen reads them. */
    public final app.repository.OrderRepository orderRepository() {
        return (app.repository.OrderRepository) this.orderRepositoryProvider.get();
    }

    /** The map once it is ready (one per graph). */
    public final app.maps.MapProvider mapProvider() {
        return (app.maps.MapProvider) this.mapProviderBinding.get();
    }

    /** The schedulers a map screen works on: computations off the main thread, views on it. */
    public final app.rx.WorkScheduler scheduler() {
        return new app.rx.WorkScheduler(io.reactivex.rxjava3.schedulers.Schedulers.computation(), app.threading.MainThreadSchedulers.primary);
    }

    /** The screen opener of the graph's screen module (null until the builder binds the module). */
    public final app.messaging2.ScreenPresenter screenPresenter() {
        return this.module instanceof app.modules.PresenterModule ? ((app.modules.PresenterModule) this.module).screenPresenter() : null;
    }

    /** The run's phone numbers (the host's PhoneNumberProvider), which the order screens dial from. */
    public final app.phone.PhoneNumberProvider dialer() {
        return session().phoneNumberProvider;
    }

    /** The order's payment state and its changes, over the session's orders (DriverPaymentController). */
    public final app.interactor.PaymentInteractor paymentInteractor() {
        app.driver3.DriverSessionViewModel session = session().viewModel;
        return new app.interactor.PaymentInteractor(new app.repository.PaymentRepository(session, session.orderSubject));
    }

    /** The screen's component (an app.di.AppComponent with its sources set); from screenComponentProvider. */
    public final AppComponent appComponent() {
        return this.screenComponentProvider == null ? null : (AppComponent) this.screenComponentProvider.get();
    }

    // Values whose classes other parts hold; each is whatever its provider gives (null when unbound).
    @SuppressWarnings("unchecked")
    public final <T> T markerRenderer() {
        return this.markerRendererProvider == null ? null : (T) this.markerRendererProvider.get();
    }

    @SuppressWarnings("unchecked")
    public final <T> T chatRepository() {
        return this.chatRepositoryProvider == null ? null : (T) this.chatRepositoryProvider.get();
    }

    /** The payment screens' presenter (the payment screen's dialog host); null until bound. */
    public final app.presenter.PaymentPresenter paymentPresenter() {
        return this.paymentPresenterProvider == null ? null : (app.presenter.PaymentPresenter) this.paymentPresenterProvider.get();
    }

    // The main map screen's parts (DriverMainPresenter.inject reads them from its graph and from the
    // parent graph, getAppComponent); each is bound by whoever builds the graph (null until then):
    // the screen opener (navigationModule), the nearby drivers' repository and filters and the
    // session they belong to, the server's report of the online status and the status the driver
    // chose, the offers, the running orders and the device's requests (in holders), the calendar,
    // the figures, the heatmap, the traffic refresh, the config, the background restrictions
    // (onlineService) and the services' names (tripResolver).
    public NavigationModule navigationModule;
    public javax.inject.Provider<app.data.Deps> sessionRepository;
    public javax.inject.Provider<status.OnlineStatusSource> shiftRepository;
    public javax.inject.Provider<status.OnlineStatusStore> statusRepository;
    public javax.inject.Provider<app.interactors.MessagesInteractor> messagesInteractor;
    public app.services.ServiceHolder channelsHolder;
    public javax.inject.Provider calendarProvider;
    public javax.inject.Provider<app.data.StatsRepository> statsRepository;
    public javax.inject.Provider<app.data.HeatmapRepository> heatmapRepository;
    public javax.inject.Provider driversRepository;
    public javax.inject.Provider driverFilters;
    public app.interactors.TrafficInteractor trafficInteractor;
    public javax.inject.Provider configProvider;
    public javax.inject.Provider<app.monitor.ForegroundTripMonitor> onlineService;
    public javax.inject.Provider<app.resolve.TripResolver> tripResolver;
    public app.services.ServiceHolder deviceStateHolder;

    /** The screen opener a screen's graph hands out (router). */
    public static final class NavigationModule {
        public app.messaging2.ScreenPresenter router;

        public NavigationModule(app.messaging2.ScreenPresenter router) {
            this.router = router;
        }

        public app.messaging2.ScreenPresenter router() {
            return router;
        }
    }

    /** The app-level graph this screen graph hangs from (parent). */
    public final Object getAppComponent() {
        return this.parent;
    }

    public final app.services.ServiceHolder channelsHolder() {
        return this.channelsHolder;
    }

    public final app.services.ServiceHolder deviceStateHolder() {
        return this.deviceStateHolder;
    }

    public final app.interactors.TrafficInteractor trafficInteractor() {
        return this.trafficInteractor;
    }

    /** getClock under the name the main map reads it by. */
    public final app.util.Clock clock() {
        return getClock();
    }

    /** The run's phone numbers (the host's PhoneNumberProvider), which the main map's SOS dials from. */
    public final app.phone.PhoneNumberProvider phoneProvider() {
        return session().phoneNumberProvider;
    }

    // The trip screen's parts (DriverOnTheWayController.inject): one of each per graph, over the
    // run's session (session().viewModel), made on first use.
    private presenters.DialogModule dialogModuleInstance;
    private events.EventHub eventHubInstance;
    private tracking.TrackerApi trackerApiInstance;

    /** The dialog parts of the graph's screens (a presenters.DialogModule dialling with dialer()). */
    public final Object getDialogModule() {
        if (dialogModuleInstance == null) {
            dialogModuleInstance = new presenters.DialogModule(dialer());
        }
        return dialogModuleInstance;
    }

    /** The session's hub of settings and status changes (events.EventHub kind 0). */
    public final events.EventHub eventHub() {
        if (eventHubInstance == null) {
            eventHubInstance = new events.EventHub(session().viewModel, 0);
        }
        return eventHubInstance;
    }

    /** The graph the chat repository is taken from: this one. */
    public final Object getChatGraph() {
        return this;
    }

    /** The app's core (a core.AppCore over the driver's location). */
    public final Provider getCoreProvider() {
        return () -> new core.AppCore(new drivers.DriverStateHolder(session().viewModel.locationHolder));
    }

    /** The device's position (a positioning.PositionSource over the driver's location). */
    public final Provider getPositionProvider() {
        return () -> new positioning.PositionSource(session().viewModel.locationHolder);
    }

    /** The tracked positions (a tracking.TrackerApi). */
    public final Provider getTrackerApiProvider() {
        return () -> {
            if (trackerApiInstance == null) {
                trackerApiInstance = new tracking.TrackerApi();
            }
            return trackerApiInstance;
        };
    }

    /** Follows a tracked position (a tracking.TrackerSource over the graph's TrackerApi). */
    public final Provider getTrackerProvider() {
        return () -> new tracking.TrackerSource((tracking.TrackerApi) getTrackerApiProvider().get());
    }

    /** The graph's screen opener as the order details screen reads it (a K8.D_2 whose c() is screenPresenter()). */
    public final Object getC() {
        return new K8.D_2(this);
    }

    /** Writes route stops' addresses (an addresses.AddressFormatter). */
    public final Provider getAddressProvider() {
        return addresses.AddressFormatter::new;
    }

    /** A screen took its parts; the graph keeps nothing for it, so there is nothing to let go. */
    public final void finish() {
    }
}
