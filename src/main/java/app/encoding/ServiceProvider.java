/*
 * Supplies dependency-graph objects by index. Each get() call first calls the wrapped provider. It
 * then either wraps the result in a new object, such as an offer handler, resolver holders,
 * adapters or an event holder, or reads a member of the resulting PluginHost. Most such reads are
 * checked with checkNotNullFromProvides before they are returned. Nothing is cached, so repeated
 * get() calls rebuild wrappers and repeat lookups.
 */
package app.encoding;

import adapters.ComponentAdapter;

import analytics.Tracker;

import app.core.util.ComponentWrapper;

import app.init.DriverAppHolder;
import app.init.DriverAppProvider;

import app.logging.AttributeStoreProvider;
import app.logging.BookingEvents;
import app.logging.CaptchaClientManager;
import app.logging.EventHolder;
import app.logging.Settings;

import app.messaging.DataCoordinator;
import app.messaging.SubscriptionManager;

import app.session.PluginHost;

import app.session2.ConnectionManager;

import app.driver3.DriverSessionViewModel;

import dagger.internal.Preconditions;

import app.client.ClientStore;

import app.di.AppComponent;

import app.config.ConfigState;

import app.storage.Credentials;

import dns.DnsComponent;
import dns.client.ResolverHolderC;

import io.reactivex.rxjava3.functions.Consumer;

import hosting.ComponentHost;

import network.HttpClient;

import images.ImageCache;
import app.overlay.ImageLoader;

import dagger.internal.Provider;

import app.monitor.ForegroundTripMonitor;

import network.ConnectivityMonitor;

import app.phone.PhoneNumberProvider;

import io.reactivex.rxjava3.core.Scheduler;

import app.request.RequestFactory;

import resolvers.ResolverClient;

import app.util.RouteSnapshot;

import app.rendering.RouteRenderer;

public final class ServiceProvider implements Provider {

    /**
     * Chooses the branch of get(); any value above 28 or below 0 falls to the default, which
     * returns the session view model.
     */
    public final int caseIndex;
    public final Provider provider;

    /**
     * The tag argument is not kept; otherwise this matches the two-argument constructor.
     */
    public ServiceProvider(Object tag, Provider provider, int i) {
        this.caseIndex = i;
        this.provider = provider;
    }

    /**
     * Same as the three-argument constructor without the tag.
     */
    public ServiceProvider(Provider provider, int i) {
        this.caseIndex = i;
        this.provider = provider;
    }

    /**
     * Every branch casts what the wrapped provider returns, so a provider of the wrong type fails
     * with ClassCastException here, when get() runs.
     */
    @Override
    public final Object get() {
        switch (caseIndex) {
        case 0:
            SubscriptionManager subscriptionManager = (SubscriptionManager) provider.get();
            // Each call builds a fresh OfferHandler around whatever manager the wrapped provider
            // returns.
            return new OfferHandler(subscriptionManager);
        case 1:
            DataCoordinator component = (DataCoordinator) provider.get();
            // The 29 passed on is fixed and does not depend on this provider's own index.
            return new AppComponent(component, 29);
        case 2:
            // Values taken from the graph are checked with checkNotNullFromProvides before they are
            // returned, so a missing binding fails here rather than at the caller.
            HttpClient httpClient = (HttpClient) ((PluginHost) provider.get()).graph.httpClient.get();
            Preconditions.checkNotNullFromProvides(httpClient);
            return httpClient;
        case 3:
            DnsComponent resolverComponent = (DnsComponent) provider.get();
            // Cases 3 and 7 build the same ResolverHolderC type from the DNS component.
            return new ResolverHolderC(resolverComponent);
        case 4:
            DnsComponent component2 = (DnsComponent) provider.get();
            return new ResolverClient(component2);
        case 5:
            DnsComponent component3 = (DnsComponent) provider.get();
            return new ComponentWrapper(component3);
        case 6:
            DnsComponent component4 = (DnsComponent) provider.get();
            // ComponentAdapter takes the fixed value 23 alongside the DNS component.
            return new ComponentAdapter(component4, 23);
        case 7:
            DnsComponent component5 = (DnsComponent) provider.get();
            return new ResolverHolderC(component5);
        case 8:
            DnsComponent component6 = (DnsComponent) provider.get();
            // The DNS component is still fetched and cast, so a wrong type fails, but the Tracker
            // is built from the value 19 alone.
            return new Tracker(19);
        case 9:
            DriverAppProvider driverAppProvider = (DriverAppProvider) ((PluginHost) provider.get()).graph.driverAppProvider.get();
            Preconditions.checkNotNullFromProvides(driverAppProvider);
            return driverAppProvider;
        case 10:
            PluginHost component7 = (PluginHost) provider.get();
            // The booking events value is passed on without a null check.
            return new EventHolder((BookingEvents) component7.graph.bookingEvents.get());
        case 11:
            ConnectionManager manager = ((PluginHost) provider.get()).connectionManager;
            Preconditions.checkNotNullFromProvides(manager);
            return manager;
        case 12:
            PluginHost component8 = (PluginHost) provider.get();
            ForegroundTripMonitor trip = (ForegroundTripMonitor) component8.graph.tripMonitor.get();
            // The monitor may be null; connectivity is attached only to a monitor that exists, and
            // a null monitor is returned as is.
            if (trip != null) {
                // Each call overwrites the monitor's connectivity with the current one from the
                // view model's services.
                trip.connectivity = (ConnectivityMonitor) component8.viewModel.services.connectivity.get();
            }
            return trip;
        case 13:
            // Unlike the other graph lookups, this one returns the renderer without a
            // checkNotNullFromProvides check.
            return (RouteRenderer) ((PluginHost) provider.get()).graph.routeRenderer.get();
        case 14:
            CaptchaClientManager captcha = ((PluginHost) provider.get()).captchaManager;
            Preconditions.checkNotNullFromProvides(captcha);
            return captcha;
        case 15:
            ImageLoader loader = (ImageLoader) ((PluginHost) provider.get()).graph.imageLoader.get();
            Preconditions.checkNotNullFromProvides(loader);
            return loader;
        case 16:
            ComponentHost componentHost = ((PluginHost) provider.get()).componentHost;
            Preconditions.checkNotNullFromProvides(componentHost);
            return componentHost;
        case 17:
            // clientStore(), phoneNumberProvider() and configState() are method calls on the host,
            // unlike the field reads in the nearby cases.
            ClientStore store = ((PluginHost) provider.get()).clientStore();
            Preconditions.checkNotNullFromProvides(store);
            return store;
        case 18:
            ImageCache imageCache = ((PluginHost) provider.get()).imageCache;
            Preconditions.checkNotNullFromProvides(imageCache);
            return imageCache;
        case 19:
            DriverAppHolder holder = (DriverAppHolder) ((PluginHost) provider.get()).graph.driverAppHolder.get();
            Preconditions.checkNotNullFromProvides(holder);
            return holder;
        case 20:
            Settings settings = ((PluginHost) provider.get()).settings;
            Preconditions.checkNotNullFromProvides(settings);
            return settings;
        case 21:
            // The request factory is read through the host's viewModel, so a host without a view
            // model throws NullPointerException here.
            RequestFactory requestFactory = ((PluginHost) provider.get()).viewModel.stateHolder;
            Preconditions.checkNotNullFromProvides(requestFactory);
            return requestFactory;
        case 22:
            // The graph's scheduler is cast, so a binding of another type fails here with
            // ClassCastException.
            Scheduler scheduler = (Scheduler) ((PluginHost) provider.get()).graph.scheduler.get();
            Preconditions.checkNotNullFromProvides(scheduler);
            return scheduler;
        case 23:
            // Returns the host's own encodingBuffer consumer, so callers use that same instance.
            Consumer buffer = ((PluginHost) provider.get()).encodingBuffer;
            Preconditions.checkNotNullFromProvides(buffer);
            return buffer;
        case 24: {
            AttributeStoreProvider storeProvider = (AttributeStoreProvider) ((PluginHost) provider.get()).graph.attributeStoreProvider.get();
            Preconditions.checkNotNullFromProvides(storeProvider);
            return storeProvider;
        }

        case 25:
            Credentials credentials = ((PluginHost) provider.get()).credentials;
            Preconditions.checkNotNullFromProvides(credentials);
            return credentials;
        case 26:
            PhoneNumberProvider phoneProvider = ((PluginHost) provider.get()).phoneNumberProvider();
            Preconditions.checkNotNullFromProvides(phoneProvider);
            return phoneProvider;
        case 27:
            ConfigState config = ((PluginHost) provider.get()).configState();
            Preconditions.checkNotNullFromProvides(config);
            return config;
        case 28:
            RouteSnapshot snapshot = ((PluginHost) provider.get()).routeSnapshot;
            Preconditions.checkNotNullFromProvides(snapshot);
            return snapshot;
        default:
            // The default serves index 29 and any other index not matched above.
            PluginHost component9 = (PluginHost) provider.get();
            DriverSessionViewModel sessionViewModel = component9.viewModel;
            Preconditions.checkNotNullFromProvides(sessionViewModel);
            return sessionViewModel;
        }
    }
}
