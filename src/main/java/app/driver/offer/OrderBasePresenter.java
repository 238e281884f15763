package app.driver.offer;

import app.api.UnitSystem;
import app.client.ClientStore;
import app.connection.PushFallbackHandler;
import app.screens.PresenterContext;
import app.listener.Listener;
import map.RouteView;
import app.messages.ConfigValue;
import app.route.ArrivalRouteController;
import app.driver.GeocodeHandler;
import app.driver.LocationScreen;
import session.Session;
import app.trips.TripBase;
import app.model.OrderInfo;
import ui.RouteSnapshot;

/**
 * Base for order screens; working decides whether close actions are honoured.
 */
public abstract class OrderBasePresenter extends LocationScreen {
    public boolean working;
    /**
     * Units are read once when the object is built; later config changes are not seen.
     */
    public final UnitSystem measurement = ((ConfigValue) session().config).units;
    public final TripBase order;
    public final ClientStore resources;
    public final ArrivalRouteController orderInfoHelper;

    public OrderBasePresenter(PushFallbackHandler pushFallbackHandler, TripBase tripBase) {
        super(pushFallbackHandler);
        this.order = tripBase;
        Session session = session();
        this.resources = graph.clientStore();
        // isRouteVisible is called while the constructor runs, so subclass overrides must not rely
        // on their own fields.
        this.orderInfoHelper = new ArrivalRouteController(this.resources, session.localStorage, tripBase, isRouteVisible(), session.activeOrderId, graph.mapConfig(), new Listener(this, 17), new GeocodeHandler(this, 15));
    }

    @Override
    public void onStart() {
        super.onStart();
        PresenterContext presenterContext = new PresenterContext(this, 6);
        uiEvents.observe(presenterContext);
    }

    @Override
    public void onAttach(OrderInfo orderInfo) {
        attachRoute((RouteSnapshot) orderInfo);
    }

    @Override
    public void onDetach(OrderInfo orderInfo) {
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
}
