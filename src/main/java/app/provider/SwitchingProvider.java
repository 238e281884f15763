package app.provider;

import B4.b_2;

import app.analytics.Analytics;
import app.auth.TokenProvider;
import app.client.ClientFactory;
import app.common.ActionFactory;
import app.core.AccountStore;
import app.core.Logger;
import app.events.AppListener;
import app.exec.TaskExecutor;
import app.gateway.Gateway;
import app.jobs.JobManager;
import app.jobs.JobTimer;
import app.server.ServerConfig;
import app.session.PluginHost;
import app.settings.Settings;
import app.store.SettingsStore;

import eh.f_2;

/**
 * Resolves one dependency per call, chosen by switchId fixed at construction; several ids yield
 * the same kind of object, so each id must stay mapped to the entry its callers expect.
 */
public final class SwitchingProvider implements f_2 {
    public final int switchId;
    public final ServiceGraph component;

    public SwitchingProvider(ServiceGraph graph, int switchId) {
        this.switchId = switchId;
        this.component = graph;
    }

    @Override
    public final Object get() {
        // Every case except the default hands out the object the graph or owner already holds or
        // builds, so two providers with the same id return whatever that source returns.
        switch (switchId) {
            case 0:
                return (PluginHost) component.owner;

            case 1:
                return component.createBridge();

            case 2:
                TaskExecutor executor = (TaskExecutor) component.executor.get();
                // Each graph lookup passes through b_2 before being returned; keep that call when
                // adding a case so every value gets the same treatment before use.
                b_2.b(executor);
                return executor;

            case 3:
                // The graph local and graph.host are read but not used; the job manager comes from
                // the owner's own components, not from this graph.
                ServiceGraph graph = component;
                Object host = graph.host;
                JobManager jobManager = (JobManager) ((PluginHost) graph.owner).components.jobManager.get();
                // This case, like case 20, uses b_2.c instead of b_2.b, so the two shared values
                // take a different path from the graph lookups.
                b_2.c(jobManager);
                return jobManager;

            case 4:
                Analytics analytics = (Analytics) component.analytics.get();
                b_2.b(analytics);
                return analytics;

            case 5:
                Logger logger = (Logger) component.logger.get();
                b_2.b(logger);
                return logger;

            case 6:
                Settings settings = (Settings) component.settings.get();
                b_2.b(settings);
                return settings;

            case 7:
                SettingsStore settingsStore = component.getSettingsStore();
                b_2.b(settingsStore);
                return settingsStore;

            case 8:
                AccountStore accountStore = component.getAccountStore();
                b_2.b(accountStore);
                return accountStore;

            case 9:
                return (PluginHost) component.owner;

            case 10:
                return component.createBridge();

            case 11:
                AppListener listener = (AppListener) component.listener.get();
                b_2.b(listener);
                return listener;

            case 12:
                Analytics analyticsInstance = (Analytics) component.analytics.get();
                b_2.b(analyticsInstance);
                return analyticsInstance;

            case 13:
                Gateway gateway = component.getGateway();
                b_2.b(gateway);
                return gateway;

            case 14:
                TokenProvider tokenProvider = component.getTokenProvider();
                b_2.b(tokenProvider);
                return tokenProvider;

            case 15:
                SettingsStore settingsStoreInstance = component.getSettingsStore();
                b_2.b(settingsStoreInstance);
                return settingsStoreInstance;

            case 16:
                JobTimer timer = (JobTimer) component.timer.get();
                b_2.b(timer);
                return timer;

            case 17:
                AccountStore accountStoreInstance = component.getAccountStore();
                b_2.b(accountStoreInstance);
                return accountStoreInstance;

            case 18:
                ClientFactory clientFactory = (ClientFactory) component.clientFactory.get();
                b_2.b(clientFactory);
                return clientFactory;

            case 19:
                return (PluginHost) component.owner;

            case 20:
                // The host is read and not used; the value returned is always
                // ServerConfig.DEFAULT.
                Object currentHost = component.host;
                ServerConfig serverConfig = ServerConfig.DEFAULT;
                b_2.c(serverConfig);
                return serverConfig;

            case 21:
                return component.createBridge();

            // Any id above 21 falls through here, reads the settings provider for no result, and
            // returns a new ActionFactory on each call.
            default:
                Settings unusedSettings = (Settings) component.settings.get();
                return new ActionFactory(18);
        }
    }
}
