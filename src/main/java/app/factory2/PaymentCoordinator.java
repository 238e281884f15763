package app.factory2;

import app.connection.PushFallbackHandler;
import app.navigation.Navigator;
import routing.Router;

/**
 * What screens of a flow need to open others: the screen router, the handler new screens are
 * built with, and the navigator that starts activities. Trap: launchers cast router or navigator
 * to RouterHost, so the host given must implement it.
 */
public abstract class PaymentCoordinator {
    public final Router router;
    public final PushFallbackHandler handler;
    public final Navigator navigator;

    public PaymentCoordinator(Router router, PushFallbackHandler handler, Navigator navigator) {
        this.router = router;
        this.handler = handler;
        this.navigator = navigator;
    }
}
