/*
 * Sets up the shared UrlProbeManager singleton and keeps its probe stream subscribed while the
 * plugin is selected. onItemSelected gathers the scheduler, config, credentials, settings store
 * and connectivity source from the service graph and its parent. It creates the manager once, with
 * a single-thread executor, a three-thread pool and the server URL list, then subscribes to the
 * manager's deferred probe stream and registers the manager with the host. onItemRemoved cancels
 * queued probes and clears the URL registry and its scheduler state under their locks. It then
 * closes the subscription and unregisters the manager.
 */
package app.plugins;

import app.logging.ConfigSource;
import app.bubble.SwitchFunction;
import app.checks.Preconditions;
import app.config.ConfigState;
import app.connection.UrlProbeManager;
import app.core.util.BaseHandler;
import app.di.AppComponent;
import app.tasks2.TaskSupplier;
import app.dispatch.Dispatchers;
import io.reactivex.rxjava3.functions.Consumer;
import app.executors.ExecutorWrapper;
import app.home.HomeActivityEventHandler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;

import logging.Logger;
import app.tasks.ModuleScope;
import app.observers.ObserverSubscription;
import app.operators.RetryOperator;
import app.operators.SourceOperator;
import app.provider.ServiceGraph;
import pending.PendingQueue;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Observable;
import app.request.loader.RequestQueue;
import app.server.NetworkConfig;
import app.server.ServerUrls;
import app.session.PluginHost;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDefer;
import app.storage.Credentials;
import strategy.Selector;
import app.task.retry.TaskScheduler;
import app.ui.contract.ItemListener;
import app.util.RouteSnapshot;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SdkInitPlugin implements ItemListener {
    public UrlProbeManager core;
    public ObserverSubscription sub;
    public AppComponent sessionSettings;
    public ConfigState updater;
    public Credentials store;
    public Scheduler info;
    public RouteSnapshot events;
    public ConfigSource useCase;
    public final Logger LOG = Logger.forClass(SdkInitPlugin.class);

    @Override
    public final void onItemRemoved(PluginHost pluginHost) {
        // Needs a prior onItemSelected: core is null otherwise, and this line throws.
        UrlProbeManager probeManager = this.core;
        Selector holder = probeManager.probeScheduler.selector;
        synchronized (holder) {
            ((PendingQueue) holder.queue).cancelAll();
        }
        RequestQueue requestQueue = probeManager.urlRegistry;
        // The registry set, pending scheduler work and the sink's two maps are cleared in one
        // block synchronized on the queue. Code that locks the same queue sees all of them either
        // before or after the clearing.
        synchronized (requestQueue) {
            requestQueue.set.clear();
            TaskScheduler worker = requestQueue.worker.scheduler;
            worker.pending.clear();
            // Calling getClass on both executors throws NullPointerException if either is missing.
            worker.executor.getClass();
            worker.delayedExecutor.getClass();
            ModuleScope sink = requestQueue.sink;
            ((HashMap) sink.entries).clear();
            ((HashMap) sink.aliases).clear();
        }

        // The manager is captured before core is nulled, so it can still be unregistered. The
        // singleton stays in UrlProbeManager.instance for the next selection.
        UrlProbeManager registered = this.core;
        this.core = null;
        BaseHandler.closeQuietly(this.sub);
        pluginHost.communicationClient.listeners.remove(registered);
    }

    @Override
    public final void onItemSelected(PluginHost pluginHost) {
        ServiceGraph serviceLocator = pluginHost.serviceGraph;
        this.sessionSettings = (AppComponent) serviceLocator.sessionSettings.get();
        ServiceGraph serviceLocator2 = (ServiceGraph) serviceLocator.parent;
        ConfigState configHolder = (ConfigState) serviceLocator2.configHolder.get();
        Preconditions.check(configHolder);
        this.updater = configHolder;
        Credentials credentials = (Credentials) serviceLocator2.userModel.get();
        Preconditions.check(credentials);
        this.store = credentials;
        Scheduler scheduler = serviceLocator2.getGateway();
        Preconditions.check(scheduler);
        this.info = scheduler;
        RouteSnapshot settingsStore = serviceLocator2.getSettingsStore();
        Preconditions.check(settingsStore);
        this.events = settingsStore;
        ConfigSource connectivityManagerWrapper = (ConfigSource) serviceLocator2.configSource.get();
        Preconditions.check(connectivityManagerWrapper);
        this.useCase = connectivityManagerWrapper;
        // New executors are built on every selection, but they reach the manager only when no
        // instance exists yet.
        ExecutorService service = Executors.newSingleThreadExecutor();
        Scheduler background = Dispatchers.background;
        ExecutorWrapper singleExecutor = new ExecutorWrapper(service, 1);
        ExecutorService service1 = Executors.newFixedThreadPool(3);
        ExecutorWrapper poolExecutor = new ExecutorWrapper(service1, 1);
        ServerUrls serverUrls = ServerUrls.instance;
        // The shared URL list is defaulted only while it is null. An existing list, even an empty
        // array, is kept.
        if (serverUrls.urls == null) {
            serverUrls.urls = NetworkConfig.defaultUrls;
        }
        String[] urls = serverUrls.urls;
        // Created only on the first selection. Later selections reuse the instance with its
        // original collaborators.
        if (UrlProbeManager.instance == null) {
            UrlProbeManager.instance = new UrlProbeManager(this.info, singleExecutor, poolExecutor, this.updater, this.store, this.sessionSettings, this.events, this.useCase, urls);
        }
        UrlProbeManager probeManager = UrlProbeManager.instance;
        this.core = probeManager;
        probeManager.getClass();
        TaskSupplier supplier = new TaskSupplier(probeManager, 12);
        // Deferred, so the probe stream from TaskSupplier kind 12 is obtained again for each
        // subscription.
        Observable probes = RxJavaPlugins.onAssembly(
                new ObservableDefer((io.reactivex.rxjava3.functions.Supplier) supplier)
        );
        Logger logger = this.LOG;
        Objects.requireNonNull(logger);
        HomeActivityEventHandler consumer2 = new HomeActivityEventHandler(logger, 13);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;

        probes.getClass();
        // The error hook is the logging handler built on this plugin's logger. The next and
        // completion hooks do nothing.
        Observable retried = RxJavaPlugins.onAssembly(new RetryOperator(probes, emptyConsumer, consumer2, emptyAction));

        retried.getClass();
        Observable shared = RxJavaPlugins.onAssembly(new SourceOperator(retried, 2));
        SwitchFunction switchFunction = new SwitchFunction(13);
        Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
        // Emissions go to SwitchFunction kind 13. Errors that reach the end fall to RxJava's
        // default error handler.
        ObserverSubscription subscription = new ObserverSubscription(switchFunction, errorHandler);
        shared.subscribe(subscription);
        this.sub = subscription;

        // Registered on the host, which onItemRemoved undoes by removing the manager from
        // communicationClient.listeners.
        pluginHost.register(probeManager);
    }
}
