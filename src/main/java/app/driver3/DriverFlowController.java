package app.driver3;

import app.connection.PushFallbackHandler;
import app.dispatch4.ActionSupplier;
import app.driver.BaseScreen;
import app.trips.ActiveTrip;
import driverflow.DriverPage;
import logging.Logger;

/**
 * The driver flow router: state is the current page (a DriverPage, 1-based as StateMachine reads
 * it) and activeOrder the order of the trip pages. show moves to a page and builds its screen
 * (ActionSupplier kind 12: the trip, payment or payment status screen), which stays in
 * currentChild; the main page has no child.
 */
public final class DriverFlowController {
    public final PushFallbackHandler pushFallbackHandler;
    public final Logger logger = Logger.forClass(DriverFlowController.class);
    public int state;
    public ActiveTrip activeOrder;
    public BaseScreen currentChild;

    public DriverFlowController(PushFallbackHandler pushFallbackHandler) {
        this.pushFallbackHandler = pushFallbackHandler;
    }

    public BaseScreen show(DriverPage page, ActiveTrip order) {
        this.state = page.ordinal() + 1;
        this.activeOrder = order;
        return (BaseScreen) new ActionSupplier(this, 12).get();
    }
}
