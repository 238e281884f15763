package app.driver.offer;

import app.api.UnitSystem;
import app.client.ClientStore;
import app.connection.PushFallbackHandler;
import app.listener.Listener;
import map.RouteView;
import app.messages.ConfigValue;
import app.route.ArrivalRouteController;
import app.driver.ActiveOrderRegistry;
import app.driver.GeocodeHandler;
import app.driver.LocationScreen;
import app.driver3.DriverSessionViewModel;
import app.trips.TripBase;
import app.model.OrderInfo;
import ui.RouteSnapshot;
import app.driver.ViewLifecycle;
import app.logging.SystemChangeEvent;
import app.maps.layer.MapLayer;
import app.money.UnitFormatter;
import app.request.RequestFactory;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Base for order screens; working decides whether close actions are honoured.
 */
public abstract class OrderBasePresenter extends LocationScreen implements ActiveOrderRegistry {
    public boolean working;
    /**
     * Units are read once when the object is built; later config changes are not seen.
     */
    public final UnitSystem measurement = ((ConfigValue) session().config).units;
    public final TripBase order;
    public final ClientStore resources;
    public final ArrivalRouteController orderInfoHelper;
    // The session's parts under the names the order screens read them by.
    /** The object graph's parts the order screens use (component is the same). */
    public OrderScreenGraph graph;
    public OrderScreenGraph component;
    /** Callbacks run each time the view is attached (viewLifecycle). */
    public final ViewLifecycle uiEvents = viewLifecycle;
    /** The route layer's my-location indicator: off once a route view is attached. */
    public MapLayer indicator;
    /** The order (order), the main-thread store (resources) and the texts' formatters (strings). */
    public final TripBase trip;
    public final ClientStore mainHandler;
    public final RequestFactory formatters = strings;
    /** The driver's units and how amounts are written in them. */
    public final UnitFormatter settings;
    /** Whether the screen is started (true) or stopped; false until the first start. */
    public final BehaviorSubject<Boolean> activeState = BehaviorSubject.createDefault(Boolean.FALSE);

    public OrderBasePresenter(PushFallbackHandler pushFallbackHandler, TripBase tripBase) {
        super(pushFallbackHandler);
        // The dependencies are taken while the screen is built: the subclasses' constructors read them.
        this.graph = this.component = new OrderScreenGraph(host, getViewModel().routeCache);
        inject();
        this.order = tripBase;
        this.trip = tripBase;
        this.settings = new UnitFormatter(measurement, strings.strings(), strings.priceFormatter());
        DriverSessionViewModel session = session();
        this.resources = graph.clientStore();
        this.mainHandler = this.resources;
        // isRouteVisible is called while the constructor runs, so subclass overrides must not rely
        // on their own fields.
        this.orderInfoHelper = new ArrivalRouteController(this.resources, session.localStorage, tripBase, isRouteVisible(), session.activeOrderId, graph.mapConfig(), new Listener(this, 17), new GeocodeHandler(this, 15));
        this.indicator = this.orderInfoHelper;
    }

    @Override
    public void onStart() {
        super.onStart();
        activeState.onNext(Boolean.TRUE);
        PresenterContext presenterContext = new PresenterContext(this, 6);
        uiEvents.observe(presenterContext);
    }

    @Override
    public void onViewAttached(screen.ScreenView orderInfo) {
        attachRoute((RouteSnapshot) orderInfo);
    }

    @Override
    public void onViewDetached(screen.ScreenView orderInfo) {
        detachRoute((RouteSnapshot) orderInfo);
    }

    @Override
    public void attachRoute(RouteSnapshot route) {
        // The indicator is switched off when a route view is attached.
        indicator.setActive(false);
        this.orderInfoHelper.attachView((RouteView) route);
    }

    @Override
    public void detachRoute(RouteSnapshot route) {
        // Detaching passes null, so the controller holds no view until the next attach.
        this.orderInfoHelper.attachView(null);
    }

    public void setWorking(boolean working) {
        this.working = working;
    }

    public boolean isRouteVisible() {
        return true;
    }

    @Override
    public void onStop() {
        activeState.onNext(Boolean.FALSE);
        super.onStop();
    }

    @Override
    public void onSystemChange(SystemChangeEvent event) {
        onSettingChanged(event);
    }

    /** onSystemChange under the name the order screens override (they call this first). */
    public void onSettingChanged(SystemChangeEvent event) {
        super.onSystemChange(event);
    }

    /** Closes the screen's dialogs: the one shown goes away unanswered and the queued ones are dropped. */
    public final void closeDialogs() {
        app.signin.DialogHelper dialogs = this.dialogManager;
        if (dialogs == null) {
            return;
        }
        dialogs.queue.requests.clear();
        app.signin.PendingDialog shown = (app.signin.PendingDialog) dialogs.pending;
        dialogs.pending = null;
        if (shown != null && shown.view instanceof app.signin.DialogHelper.DialogView) {
            ((app.signin.DialogHelper.DialogView) shown.view).dismiss();
        }
    }

    /** The screen's view presenter took the screen (onDetach's counterpart). */
    public void onAttach() {
    }

    /** The session as the order screens read it (its clock, its routes). */
    public final DriverSessionViewModel getContext() {
        return getSession();
    }
}
