/*
 * Hands out values from one ServiceGraph, chosen by switchId. Most cases read a Provider field of
 * the graph or call one of its getters, then pass the result through checkNotNullFromComponent,
 * which throws NullPointerException on null. Several ids give the same value: 0, 9 and 19 the
 * owner as a PluginHost; 1, 10 and 21 createBridge(); 4 and 12 analytics; 7 and 15 the settings
 * store; 8 and 17 the account store. ComponentSupplier casts what it gets from its wrapped
 * instance to PluginHost, so that instance needs one of the owner ids.
 */
package app.provider;

import dagger.internal.Preconditions;

import app.analytics.Analytics;
import app.model.OrderInfo;
import app.client.ClientFactory;
import app.common.ActionFactory;
import app.init.PreferenceStore;
import logging.Logger;
import app.events.AppListener;
import executors.TaskExecutor;
import io.reactivex.rxjava3.core.Scheduler;
import app.jobs.JobManager;
import app.jobs.JobTimer;
import app.server.ServerConfig;
import app.session.PluginHost;
import app.settings.Settings;
import app.util.RouteSnapshot;

import dagger.internal.Provider;

public final class SwitchingProvider implements Provider {
    public final int switchId;
    /**
     * The graph is shared with other providers; this class holds no state of its own beyond it and
     * the id, so results track whatever the graph returns at call time.
     */
    public final ServiceGraph component;

    public SwitchingProvider(ServiceGraph graph, int switchId) {
        this.switchId = switchId;
        this.component = graph;
    }

    @Override
    public final Object get() {
        // Ids 0 to 21 have cases; any other value, negatives included, reaches default. For
        // example, id 12 returns the same analytics object that id 4 does.
        switch (switchId) {
            case 0:
                // Throws ClassCastException if the graph's owner is not a PluginHost; the same
                // holds for cases 9 and 19.
                return (PluginHost) component.owner;

            case 1:
                // Calls createBridge() on every get(); whether that yields a new bridge each time
                // is up to the graph, as for cases 10 and 21.
                return component.createBridge();

            case 2:
                TaskExecutor executor = (TaskExecutor) component.executor.get();
                // Each graph lookup passes through checkNotNullFromComponent before being returned; keep that call when
                // adding a case so every value gets the same treatment before use.
                Preconditions.checkNotNullFromComponent(executor);
                return executor;

            case 3:
                ServiceGraph graph = component;
                Object host = graph.host;
                // The job manager comes from the owner's own serviceGraph, not from component's
                // fields, so it follows whatever graph the PluginHost holds.
                JobManager jobManager = (JobManager) ((PluginHost) graph.owner).serviceGraph.jobManager.get();
                // This case, like case 20, uses checkNotNullFromProvides instead of checkNotNullFromComponent, so the two shared values
                // take a different path from the graph lookups.
                Preconditions.checkNotNullFromProvides(jobManager);
                return jobManager;

            case 4:
                Analytics analytics = (Analytics) component.analytics.get();
                Preconditions.checkNotNullFromComponent(analytics);
                return analytics;

            case 5:
                Logger logger = (Logger) component.logger.get();
                Preconditions.checkNotNullFromComponent(logger);
                return logger;

            case 6:
                Settings settings = (Settings) component.settings.get();
                Preconditions.checkNotNullFromComponent(settings);
                return settings;

            case 7:
                // Getter-based cases (7, 8, 13, 14, 15 and 17) call the graph's method on each
                // get() rather than reading a Provider field.
                RouteSnapshot settingsStore = component.getSettingsStore();
                Preconditions.checkNotNullFromComponent(settingsStore);
                return settingsStore;

            case 8:
                PreferenceStore accountStore = component.getAccountStore();
                Preconditions.checkNotNullFromComponent(accountStore);
                return accountStore;

            case 9:
                return (PluginHost) component.owner;

            case 10:
                return component.createBridge();

            case 11:
                AppListener listener = (AppListener) component.listener.get();
                Preconditions.checkNotNullFromComponent(listener);
                return listener;

            case 12:
                Analytics analyticsInstance = (Analytics) component.analytics.get();
                Preconditions.checkNotNullFromComponent(analyticsInstance);
                return analyticsInstance;

            case 13:
                Scheduler gateway = component.getGateway();
                Preconditions.checkNotNullFromComponent(gateway);
                return gateway;

            case 14:
                OrderInfo tokenProvider = component.getTokenProvider();
                Preconditions.checkNotNullFromComponent(tokenProvider);
                return tokenProvider;

            case 15:
                RouteSnapshot settingsStoreInstance = component.getSettingsStore();
                Preconditions.checkNotNullFromComponent(settingsStoreInstance);
                return settingsStoreInstance;

            case 16:
                JobTimer timer = (JobTimer) component.timer.get();
                Preconditions.checkNotNullFromComponent(timer);
                return timer;

            case 17:
                PreferenceStore accountStoreInstance = component.getAccountStore();
                Preconditions.checkNotNullFromComponent(accountStoreInstance);
                return accountStoreInstance;

            case 18:
                ClientFactory clientFactory = (ClientFactory) component.clientFactory.get();
                Preconditions.checkNotNullFromComponent(clientFactory);
                return clientFactory;

            case 19:
                return (PluginHost) component.owner;

            case 20:
                Object currentHost = component.host;
                // ServerConfig.DEFAULT is a static constant, so this case returns the same object
                // without using any of the graph's providers.
                ServerConfig serverConfig = ServerConfig.DEFAULT;
                Preconditions.checkNotNullFromProvides(serverConfig);
                return serverConfig;

            case 21:
                return component.createBridge();

            default:
                // Reached for ids above 21 or below 0. settings.get() runs first, so a failing
                // settings provider also fails this case, and then a new ActionFactory(18) is
                // returned on every call.
                Settings unusedSettings = (Settings) component.settings.get();
                return new ActionFactory(18);
        }
    }
}
