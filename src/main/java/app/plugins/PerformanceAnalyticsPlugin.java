/*
 * Applies two remote config values to analytics. enable_performance_analytics turns the attribute
 * store provider and its storage factory on or off, and dev_analytics_group is kept in the
 * provider's store cache and set as a user property. onItemSelected takes the config and provider
 * from the parent service graph, subscribes to config updates handled by AuthCoordinatorAdapter
 * kind 13, then applies both values once. onItemRemoved closes the subscription and drops the
 * property writer, while the config and provider stay referenced for later calls.
 */
package app.plugins;

import app.logging.AttributeStoreProvider;
import app.logging.UserPropertyWriter;
import app.bubble.AuthCoordinatorAdapter;
import app.checks.Preconditions;
import app.config.ConfigReader;
import app.config.ConfigState;
import app.core.util.BaseHandler;
import app.logging.AttributeStoreFactory;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.observers.ObserverSubscription;
import app.provider.ServiceGraph;
import io.reactivex.rxjava3.core.Observable;
import app.session.PluginHost;
import app.ui.contract.ItemListener;
import app.util.CollectionUtils;

import java.util.concurrent.ConcurrentHashMap;

public final class PerformanceAnalyticsPlugin implements ItemListener {
    public ObserverSubscription defaultCache;
    public UserPropertyWriter analyticsExecutor;
    public ConfigState cacheManager;
    public AttributeStoreProvider accountPrefs;

    @Override
    public final void onItemSelected(PluginHost pluginHost) {
        ServiceGraph serviceLocator = (ServiceGraph) pluginHost.serviceGraph.parent;
        ConfigState configState = (ConfigState) serviceLocator.configHolder.get();
        Preconditions.check(configState);
        this.cacheManager = configState;
        AttributeStoreProvider attributeStore = (AttributeStoreProvider) serviceLocator.notifier.get();
        Preconditions.check(attributeStore);
        this.accountPrefs = attributeStore;
        this.analyticsExecutor = (UserPropertyWriter) pluginHost.requestStore.userPropertyWriter.get();
        Observable updates = this.cacheManager.updates;
        AuthCoordinatorAdapter configHandler = new AuthCoordinatorAdapter(this, 13);
        Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
        ObserverSubscription subscription = new ObserverSubscription(configHandler, errorHandler);
        updates.subscribe(subscription);
        this.defaultCache = subscription;
        applyAnalyticsGroup();
    }

    @Override
    public final void onItemRemoved(PluginHost pluginHost) {
        BaseHandler.closeQuietly(this.defaultCache);
        this.analyticsExecutor = null;
    }

    public final void applyAnalyticsGroup() {
        // Since false is passed as the fallback, a missing value means disabled.
        boolean enable = ConfigReader.getBoolean(this.cacheManager.source.getValue("enable_performance_analytics"), false);
        AttributeStoreProvider factory = this.accountPrefs;
        try {
            // Only a change is pushed to the factory. A failure while switching is logged through
            // the provider's logger, and the group below is still applied.
            if (factory.enabled != enable) {
                factory.enabled = enable;
                AttributeStoreFactory component = factory.storageFactory;
                if (component != null) {
                    component.setEnabled(enable);
                }
            }
        } catch (Throwable error) {
            factory.logger.error(error);
        }
        // An empty group is treated like a missing one, so the cached entry is removed instead of
        // a blank being stored.
        String groupId = CollectionUtils.nullIfEmpty(this.cacheManager.source.getValue("dev_analytics_group"));
        ConcurrentHashMap map = this.accountPrefs.storeCache;
        if (groupId != null) {
            map.put("dev_analytics_group", groupId);
        } else {
            map.remove("dev_analytics_group");
        }
        UserPropertyWriter writer = this.analyticsExecutor;
        // The property is only ever set. Removing the group from config leaves the writer's last
        // value, and after removal, when the writer is null, only the cache changes.
        if (writer != null && groupId != null) {
            writer.setUserProperty("dev_analytics_group", groupId);
        }
    }
}
