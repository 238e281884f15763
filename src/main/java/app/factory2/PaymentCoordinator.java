package app.factory2;

import app.connection.PushFallbackHandler;
import app.navigation.Navigator;
import routing.Router;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * What screens of a flow need to open others: the screen router, the handler new screens are
 * built with, and the navigator that starts activities. Launchers cast router or navigator
 * to RouterHost, so the host given must implement it.
 */
public abstract class PaymentCoordinator {
    public final Router router;
    public final PushFallbackHandler handler;
    public final Navigator navigator;

    /** The flows this coordinator opens screens in, under the name the payment screens use. */
    public final Flows flows = new Flows();

    public PaymentCoordinator(Router router, PushFallbackHandler handler, Navigator navigator) {
        this.router = router;
        this.handler = handler;
        this.navigator = navigator;
    }

    /** Opens the screen that factory makes over caller (launcher opens its host); completes when it closes. */
    public final Completable launch(Object caller, Supplier factory, Consumer launcher) {
        return router.show(caller, factory, launcher).ignoreElement();
    }

    /** launch under the name the side menu and onboarding use. */
    public final Completable open(Object caller, Supplier factory, Consumer launcher) {
        return launch(caller, factory, launcher);
    }

    /** Runs a screen of a flow and gives its result once it closes (empty when it gave none). */
    public final class Flows {
        public Maybe run(Object caller, Supplier factory, Consumer launcher) {
            return router.show(caller, factory, launcher);
        }

        /** run under the name the personal info screen's contact code step uses (its verificationService). */
        public Maybe verify(Object caller, Supplier factory, Consumer launcher) {
            return run(caller, factory, launcher);
        }
    }
}
