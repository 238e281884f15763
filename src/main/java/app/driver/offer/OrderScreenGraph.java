package app.driver.offer;

import app.client.ClientStore;
import app.logging.PermissionRequester;
import app.provider.ServiceGraph;
import app.session.PluginHost;

import dagger.internal.Provider;

import java.util.function.Function;

/**
 * What the order screens take from their session (OrderBasePresenter.graph and component): the app
 * host's main-thread store and location permissions, and the view presenters they show, out of
 * the session's screen graph: presenters.bookingPresenter is the instant offer's (the graph's
 * encoder, BookingPresenterFactory kind 0), providers.acceptModel the scheduled offer's (mapper,
 * kind 1). config gives the route through the places an incoming offer's arrival is reckoned over
 * (the driver, the stops): no routing service is in the run, so it is the empty route (nothing is
 * drawn and the offer keeps the server's figures). Only a graph made by
 * ServiceGraph's second constructor holds the booking factories; no view presenter of the working
 * order screen exists yet, so views.orderDetails gives null.
 */
public final class OrderScreenGraph {
    public final PluginHost host;
    public final Views presenters;
    public final Views providers;
    public final Views views;
    public final Function config = places -> route.Route.EMPTY;

    public OrderScreenGraph(PluginHost host, ServiceGraph graph) {
        this.host = host;
        Views all = new Views(graph != null ? graph.encoder : null, graph != null ? graph.mapper : null, () -> null);
        this.presenters = all;
        this.providers = all;
        this.views = all;
    }

    /** Where the order screens post their timers (the app's main handler). */
    public ClientStore clientStore() {
        return host.clientStore();
    }

    /** The location permissions the route map asks for. */
    public PermissionRequester mapConfig() {
        return host.getPermissions();
    }

    /** The view presenters' providers, under the names the order screens read them by. */
    public static final class Views {
        public final Provider bookingPresenter;
        public final Provider acceptModel;
        public final Provider orderDetails;

        public Views(Provider bookingPresenter, Provider acceptModel, Provider orderDetails) {
            this.bookingPresenter = bookingPresenter;
            this.acceptModel = acceptModel;
            this.orderDetails = orderDetails;
        }
    }
}
