/*
 * Builds the application-wide object graph by hand. The constructor turns each module it receives
 * into a factory, and most factories are wrapped in DoubleCheck, so the first get() builds the
 * object and every later get() returns that same object. A factory that needs another binding is
 * handed that binding's Provider, not an instance. A binding therefore has to be assigned before
 * any binding that takes it, and this fixes the order of the constructor's statements.
 * DependencyProvider reads the public fields to hand out single bindings by index.
 */
package app.injection;

import app.analytics.Analytics;

import app.init.ApplicationHolder;

import auth.AuthModule;

import data.RepositoryModule;

import dagger.internal.Provider;

import app.host.Dispatcher;

import executors.ExecutorModule;

import factories.DispatcherFactory;
import factories.ExecutorFactory;
import factories.MapController;
import factories.MessengerFactory;
import factories.RepositoryModuleFactory;



import navigation.NavigationModule;

import repositories.ChatRepositoryFactory;
import repositories.CompositeRepositoryFactory;
import repositories.RepositoryFactory;

import scheduling.Scheduler;

import scoping.ModuleFactory;
import dagger.internal.DoubleCheck;

import app.verify.SignatureVerifier;

import app.core2.TaggedDispatcher;

/**
 * Builds every application-scoped binding once; each DoubleCheck is shared by all later
 * bindings that take it.
 */
public final class AppComponent {
    /**
     * Memoized ApplicationHolder module (ModuleFactory kind 2). dependencyFactory, authService,
     * rideRepository and the ride, profile and chat sources all take it.
     */
    public final Provider application;
    public final Provider dependencyFactory;
    public final Provider httpClient;
    public final Provider storage;
    public final Provider cache;
    public final Provider sessionRepository;
    public final Provider authService;
    public final Provider locationService;
    public final Provider paymentService;
    public final Provider preferences;
    public final Provider settingsRepository;
    public final Provider notificationService;
    /**
     * Typed as the concrete MapController, unlike the Provider fields around it, because it is
     * stored without a DoubleCheck wrapper.
     */
    public final MapController navigationSource;
    /**
     * Built from the ride source, the application and navigationSource (CompositeRepositoryFactory
     * kind 0).
     */
    public final Provider rideRepository;
    public final Provider profileRepository;
    public final Provider chatRepository;
    public final Provider userRepository;
    /**
     * ExecutorModule kind 2. DependencyProvider casts it to Executor at index 10, as it does
     * backgroundExecutor (kind 1) at index 4.
     */
    public final Provider mapProvider;
    public final Provider backgroundExecutor;
    // The session services that a PluginHost's providers hand out (app.encoding.ServiceProvider kinds 9-24,
    // app.tasks.ProviderFactory); set by whoever builds the session graph, null until then.
    public Provider driverAppProvider;
    public Provider bookingEvents;
    public Provider tripMonitor;
    public Provider routeRenderer;
    public Provider imageLoader;
    public Provider driverAppHolder;
    public Provider scheduler;
    public Provider attributeStoreProvider;
    public Provider imageCacheProvider;

    // The location and messenger modules are plain objects: their bindings (ModuleFactory kind 3,
    // RepositoryFactory kind 7, MessengerFactory) hold and hand them on as such.
    public AppComponent(
        Object locationTask, 
        Analytics analytics, 
        ApplicationHolder applicationHolder,
        AuthModule authModule, 
        TaggedDispatcher taggedDispatcher, 
        SignatureVerifier signatureVerifier, 
        RepositoryModule repositoryModule, 
        NavigationModule navigationModule, 
        Dispatcher dispatcher, 
        Object messengerClient,
        ExecutorModule executorModule) {
        // Assigned first, because dependencyFactory, authService and every RepositoryModuleFactory
        // below read this field; reading it while still null would pass null in.
        this.application = DoubleCheck.provider(new ModuleFactory(applicationHolder, 2));
        this.dependencyFactory = DoubleCheck.provider(new RepositoryFactory(this.application, 2));
        // Kept local because only httpClient takes it.
        Provider locationSource = DoubleCheck.provider(new ModuleFactory(locationTask, 3));
        // RepositoryFactory kind 7 receives both the raw task object and the memoized provider
        // built from that same object.
        this.httpClient = DoubleCheck.provider(new RepositoryFactory(locationTask, locationSource, 7));
        // The analytics MapController kinds 1, 0 and 2 become sessionRepository's storage, cache
        // and session source, in that argument order.
        this.storage = DoubleCheck.provider(new MapController(analytics, 1));
        this.cache = DoubleCheck.provider(new MapController(analytics, 0));
        Provider sessionSource = DoubleCheck.provider(new MapController(analytics, 2));
        this.sessionRepository = DoubleCheck.provider(new CompositeRepositoryFactory(this.storage, this.cache, sessionSource, 1));
        this.authService = DoubleCheck.provider(new RepositoryFactory(authModule, this.application, 6));
        // locationService and paymentService share one TaggedDispatcher and differ only by kinds 0
        // and 1.
        this.locationService = DoubleCheck.provider(new DispatcherFactory(taggedDispatcher, 0));
        this.paymentService = DoubleCheck.provider(new DispatcherFactory(taggedDispatcher, 1));
        // Must exist before settingsRepository, which takes this provider as its second argument.
        this.preferences = DoubleCheck.provider(new MessengerFactory(messengerClient, 0));
        this.settingsRepository = DoubleCheck.provider(new RepositoryFactory(signatureVerifier, this.preferences, 4));
        DoubleCheck.provider(new RepositoryFactory(signatureVerifier, this.settingsRepository, 3));
        this.notificationService = DoubleCheck.provider(new MessengerFactory(messengerClient, 1));
        // provider, provider2 and provider3 are plain aliases of this.application, so the ride,
        // profile and chat sources all share one memoized application.
        Provider provider = this.application;
        // RepositoryModuleFactory kinds 0, 1 and 2 give the ride, profile and chat sources.
        Provider rideSource = DoubleCheck.provider(new RepositoryModuleFactory(repositoryModule, provider, 0));
        // Not wrapped in DoubleCheck, so ride and chat repositories each get the same unscoped
        // instance.
        this.navigationSource = new MapController(navigationModule, 3);
        this.rideRepository = DoubleCheck.provider(new CompositeRepositoryFactory(rideSource, this.application, this.navigationSource, 0));
        Provider provider2 = this.application;
        Provider profileSource = DoubleCheck.provider(new RepositoryModuleFactory(repositoryModule, provider2, 1));
        // The profile source passes through RepositoryFactory kind 1 before it is exposed.
        this.profileRepository = DoubleCheck.provider(new RepositoryFactory(profileSource, 1));
        DoubleCheck.provider(Scheduler.INSTANCE);
        Provider provider3 = this.application;
        Provider chatSource = DoubleCheck.provider(new RepositoryModuleFactory(repositoryModule, provider3, 2));
        // chatRepository takes the same navigationSource object that rideRepository took.
        this.chatRepository = DoubleCheck.provider(new ChatRepositoryFactory(chatSource, this.navigationSource));
        // The kind 0 executor binding is created inline and memoized, and it reaches
        // userRepository alone; userRepository takes the raw holder, not the application provider.
        this.userRepository = DoubleCheck.provider(new RepositoryFactory(applicationHolder, DoubleCheck.provider(new ExecutorFactory(executorModule, 0)), 5));
        this.mapProvider = DoubleCheck.provider(new ExecutorFactory(executorModule, 2));
        this.backgroundExecutor = DoubleCheck.provider(new ExecutorFactory(executorModule, 1));
    }
}
