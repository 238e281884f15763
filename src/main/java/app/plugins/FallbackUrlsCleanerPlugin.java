/*
 * Clears the stored fallback server URLs when a remote config flag asks for it. onItemSelected
 * does its set-up only while cancelled is false. It sets the flag, takes the config state and
 * credentials from the parent service graph, subscribes to config updates and runs
 * cleanFallbackUrls once at once. onItemRemoved resets the flag and hands the subscription to
 * closeQuietly, so a later selection sets everything up again.
 */
package app.plugins;

import app.bubble.AuthCoordinatorAdapter;
import app.checks.Preconditions;
import app.config.ConfigState;
import app.connection.UrlProbeManager;
import app.core.util.BaseHandler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import logging.Logger;
import app.provider.ServiceGraph;
import app.session.PluginHost;
import app.storage.Credentials;
import app.ui.contract.ItemListener;

import java.util.Collections;

public final class FallbackUrlsCleanerPlugin implements ItemListener {
    public final Logger LOG = Logger.forClass(FallbackUrlsCleanerPlugin.class);
    public ConfigState push;
    public Credentials store;
    /**
     * True while the plugin is attached. It stops a second set-up in onItemSelected and makes
     * onItemRemoved act only once.
     */
    public boolean cancelled;
    public Disposable sub;

    public final void cleanFallbackUrls() {
        try {
            String fallbackUrlsFromPushV2 = this.push.source.getValue("cleanup_fallback_server_urls_push_v2");
            // The flag arrives as a string. A null value, or anything Boolean.parseBoolean does
            // not read as true, leaves the stored URLs untouched.
            if (fallbackUrlsFromPushV2 != null && Boolean.parseBoolean(fallbackUrlsFromPushV2)) {
                this.store.remove("fallbackUrlsFromPushV2");
                Logger probeLog = UrlProbeManager.log;
                UrlProbeManager probeManager = UrlProbeManager.instance;
                if (probeManager != null) {
                    // The manager's list is replaced with the shared immutable empty list and then
                    // saved. When no manager instance exists yet, only the credentials entry is
                    // removed.
                    probeManager.fallbackUrls = Collections.EMPTY_LIST;
                    UrlProbeManager.instance.save();
                }
            }
        } catch (Throwable error) {
            // Any failure, including one from the store or from save, is wrapped and logged
            // instead of thrown, so selection and config updates carry on.
            RuntimeException runtimeException = new RuntimeException("Error in Push Urls Cleaner Plugin.", error);
            this.LOG.error(runtimeException);
        }
    }

    @Override
    public final void onItemRemoved(PluginHost pluginHost) {
        if (this.cancelled) {
            this.cancelled = false;
            BaseHandler.closeQuietly(this.sub);
        }
    }

    @Override
    public final void onItemSelected(PluginHost pluginHost) {
        if (this.cancelled) {
            return;
        }
        // The flag is set before the lookups, so a second selection while attached returns at the
        // check above.
        this.cancelled = true;
        ServiceGraph serviceLocator = (ServiceGraph) pluginHost.serviceGraph.parent;
        ConfigState configState = (ConfigState) serviceLocator.configHolder.get();
        Preconditions.check(configState);
        this.push = configState;
        Credentials credentials = (Credentials) serviceLocator.userModel.get();
        Preconditions.check(credentials);
        this.store = credentials;
        // AuthCoordinatorAdapter kind 14 receives each config update. Errors fall to RxJava's
        // default error handler.
        this.sub = this.push.updates.subscribe(new AuthCoordinatorAdapter(this, 14), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        cleanFallbackUrls();
    }
}
