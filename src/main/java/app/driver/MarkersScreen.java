/*
 * Shows a route screen's markers and keeps them current. bind takes the marker renderer, map
 * provider, scheduler and route timer from the session's service graphs. onStart draws every
 * marker the timer's cache already holds and then listens for the cache's updates. setItems
 * replaces the shown markers wholesale. bind must run before onStart, because onStart reads the
 * cache through timeoutCallback, which bind sets.
 */
package app.driver;

import java.util.Iterator;
import java.util.List;

import app.chat.MultiCache;
import app.payment2.CardMethod;
import app.checks.Preconditions;
import app.connection.PushFallbackHandler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Consumer;
import app.core.util.TaggedHolder;
import app.maps.MapProvider;
import app.observers.ObserverSubscription;
import app.provider.ServiceGraph;
import app.routes.RouteScreen;
import io.reactivex.rxjava3.core.Observable;
import app.rx.WorkScheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import app.tasks.RouteTimer;
import app.wrappers.DispatchingWrapper;

public final class MarkersScreen extends RouteScreen {

    public TaggedHolder timeoutCallback;
    /** The marker data a caller reads off the screen (app.ui.overlay.SwitchFunction kind 28); nothing sets it yet. */
    public Object markerData;

    /**
     * The list is handed unchanged to RouteScreen.
     */
    public MarkersScreen(PushFallbackHandler handler, List list) {
        super(handler, list);
    }

    @Override
    public final void bind() {
        // The renderer and the timer come from the route graph. The map provider and the scheduler
        // come from the parent graph, and those two are null-checked so that a missing service
        // fails here rather than later on the map.
        ServiceGraph graph = getViewModel().routeCache;
        ServiceGraph graphX = (ServiceGraph) graph.routeGraph;

        this.markerRenderer = graphX.markerRenderer();

        ServiceGraph graphC = (ServiceGraph) graph.parent;
        MapProvider svc = graphC.mapProvider();
        Preconditions.checkNotNull(svc);
        this.mapProvider = svc;

        WorkScheduler conf = graphC.scheduler();
        Preconditions.checkNotNull(conf);
        this.scheduler = conf;

        RouteTimer timeout = (RouteTimer) graphX.routeTimer.get();
        // Kind 11 wraps the timer. onStart casts value back to RouteTimer to reach its marker
        // cache.
        this.timeoutCallback = new TaggedHolder(timeout, 11);
    }


    /**
     * This helper is separate from BaseScreen's lifecycleHelper. The base onStart starts its own
     * helper as well, since shouldDisplayBanner is true for this class.
     */
    public final DriverStatusController lifecycleHelper =
        new DriverStatusController(this);

    @Override
    public final void onStop() {
        super.onStop();
        // super.onStop stops the base helper first, then this one is stopped.
        this.lifecycleHelper.stopObserving();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.lifecycleHelper.startObserving();

        // Markers already cached are drawn first, primary before secondary, so the screen is
        // complete before any update arrives.
        Iterable listA = ((RouteTimer) this.timeoutCallback.value).cache.primaryMarkers.values();
        Iterable listB = ((RouteTimer) this.timeoutCallback.value).cache.secondaryMarkers.values();
        Iterator it = listA.iterator();

        while (it.hasNext()) {
            CardMethod card = (CardMethod) it.next();
            showMarker(card);
        }

        it = listB.iterator();

        while (it.hasNext()) {
            CardMethod card = (CardMethod) it.next();
            showMarker(card);
        }

        MultiCache rt = ((RouteTimer) this.timeoutCallback.value).cache;
        // Both update streams go to one DispatchingWrapper of kind 20. Its subscription joins
        // disposables so it is released with the screen's other subscriptions.
        Observable multicache = Observable.merge(rt.primaryUpdates, rt.secondaryUpdates);

        DispatchingWrapper callback = new DispatchingWrapper(this, 20);
        Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;

        ObserverSubscription subscription = new ObserverSubscription(callback, errorHandler);
        multicache.subscribe(subscription);
        Disposable[] bindLoopCallback = {subscription};
        disposables.addAll(bindLoopCallback);
    }

    /** Whether the markers take input; app.presenter.ViewResetTask turns it off before it puts markers back. */
    public boolean interactive = true;

    public final void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /** Shows these markers in place of the ones shown (ViewResetTask: the markers kept while a request ran). */
    public final void setItems(List items) {
        // An empty list clears every marker. The emitted list is a fresh copy, so later changes to
        // markers do not alter what the view was sent.
        markers.clear();
        markers.addAll(items);
        emit(RouteEvent.SHOW_MARKERS, new java.util.ArrayList<>(markers));
    }
}
