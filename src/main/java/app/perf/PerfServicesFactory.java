/*
 * Builds one of two service objects on demand for dependency injection, with an int chosen at
 * construction picking which. The constructor stores seven dependency handles in parameter order.
 * Each call to get fetches all seven afresh and passes them, in that same order, to a newly
 * created object. Kind 0 reads them through ServiceSupplier and ModuleProvider and returns a
 * PerfServices. Any other kind reads them directly, except the sixth through ContextProvider, and
 * returns a StripeApiRepository.
 */
package app.perf;

import android.content.Context;

import app.callbacks.StepEventData;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import config.ConfigSource;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import contexts.ContextProvider;

import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import app.provider.ModuleProvider;

import network.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import remoteconfig.RemoteConfigSource;

import com.stripe.android.core.Logger;

import app.injection2.ServiceSupplier;

public final class PerfServicesFactory implements Factory {
    public final int kind; // 0 = PerfServices, otherwise CoroutineHub
    public final Provider firstDependency;
    public final Provider secondDependency;
    public final Provider thirdDependency;
    public final Provider fourthDependency;
    public final Provider fifthDependency;
    /**
     * Typed as Factory rather than Provider because the CoroutineHub branch casts it to
     * ContextProvider.
     */
    public final Factory sixthDependency;
    public final Provider seventhDependency;

    /**
     * Arguments map by position to the first through seventh dependency, and the last int becomes
     * kind. The same seven slots hold different services depending on kind, so callers must pass
     * them in the order the chosen branch reads them.
     */
    public PerfServicesFactory(Factory scope, Factory logger,
                               Provider remoteConfig, Factory loggerPool,
                               Factory driver, Factory crashLogger,
                               Provider config, int i) {
        this.kind = i;
        this.firstDependency = scope;
        this.secondDependency = logger;
        this.thirdDependency = remoteConfig;
        this.fourthDependency = loggerPool;
        this.fifthDependency = driver;
        this.sixthDependency = crashLogger;
        this.seventhDependency = config;
    }

    @Override
    public final Object get() {
        RemoteConfigSource source;
        StepEventData events;
        // Nothing is cached, so two calls on one factory give two distinct objects. Each handle
        // must be of the wrapper type its branch casts to, or get throws ClassCastException.
        switch (this.kind) {
            case 0: { // PerfServices
                // The first four slots are read as ServiceSupplier and the last three as
                // ModuleProvider, and the values feed the PerfServices constructor positionally.
                source = ((RemoteConfigSource) ((ServiceSupplier) firstDependency).get());
                events = ((StepEventData) ((ServiceSupplier) secondDependency).get());
                ConfigSource s = (ConfigSource) ((ServiceSupplier) thirdDependency).get();
                StepEventData s2 = (StepEventData) ((ServiceSupplier) fourthDependency).get();
                RemoteConfigManager r = (RemoteConfigManager) ((ModuleProvider) fifthDependency).get();
                NetworkMonitor  n = (NetworkMonitor) ((ModuleProvider) sixthDependency).get();
                SessionManager sm = (SessionManager) ((ModuleProvider) seventhDependency).get();
                PerfServices ps = new PerfServices(source, events, s,  s2, r, n, sm);
                return ps;
            }
            default: { // CoroutineHub
                Context context = (Context) firstDependency.get();
                Function0 function0 = (Function0) secondDependency.get();
                CoroutineContext coroutineContext = (CoroutineContext) thirdDependency.get();
                Set set = (Set) fourthDependency.get();
                PaymentAnalyticsRequestFactory coroutineSettings = (PaymentAnalyticsRequestFactory) fifthDependency.get();
                // Only the sixth slot is reached through ContextProvider; the other six are read
                // through their plain get.
                AnalyticsRequestExecutor contextHolder = (AnalyticsRequestExecutor) ((ContextProvider) sixthDependency).get();
                Logger sessionSettings = (Logger) seventhDependency.get();
                StripeApiRepository coroutineHub = new StripeApiRepository(context, function0, coroutineContext, set, coroutineSettings, contextHolder, sessionSettings);
                return coroutineHub;
            }
        }
    }
}
