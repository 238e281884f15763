package app.messaging2;

import app.connection.PushFallbackHandler;
import app.factory2.PaymentCoordinator;
import app.navigation.Navigator;
import routing.Router;

/**
 * Adds no behaviour of its own; it only passes its collaborators up to the payment coordinator.
 */
public final class ScreenPresenter extends PaymentCoordinator {

    public ScreenPresenter(Router router, PushFallbackHandler handler, Navigator navigator) {
        super(router, handler, navigator);
    }
}
