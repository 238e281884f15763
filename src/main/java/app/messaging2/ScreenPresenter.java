package app.messaging2;

import app.connection.PushFallbackHandler;
import app.factory2.PaymentCoordinator;
import app.navigation.Navigator;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.function.Consumer;
import java.util.function.Supplier;
import routing.Router;

/**
 * Adds no behaviour of its own; it only passes its collaborators up to the payment coordinator.
 */
public final class ScreenPresenter extends PaymentCoordinator {

    public ScreenPresenter(Router router, PushFallbackHandler handler, Navigator navigator) {
        super(router, handler, navigator);
    }

    // Opening a screen over the caller, under the names the screens use: factory builds the new
    // screen and launcher opens its activity (Router.show). The Completable ends when the screen
    // closes; the Maybe forms (dialogs, launcher, loader) also give its result.

    public final Completable execute(Object caller, Supplier factory, Consumer launcher) {
        return router.show(caller, factory, launcher).ignoreElement();
    }

    public final Completable launch(Object caller, Supplier factory, Consumer launcher) {
        return execute(caller, factory, launcher);
    }

    public final Completable open(Object caller, Supplier factory, Consumer launcher) {
        return execute(caller, factory, launcher);
    }

    public final Completable openScreen(Object caller, Supplier factory, Consumer launcher) {
        return execute(caller, factory, launcher);
    }

    public final Completable present(Object caller, Supplier factory, Consumer launcher) {
        return execute(caller, factory, launcher);
    }

    public final Completable create(Object caller, Supplier factory, Consumer launcher) {
        return execute(caller, factory, launcher);
    }

    public final Completable prompt(Object caller, Supplier factory, Consumer launcher) {
        return execute(caller, factory, launcher);
    }

    /** An opening that starts when create is called. */
    public final Opening show(Object caller, Supplier factory, Consumer launcher) {
        return new Opening(execute(caller, factory, launcher));
    }

    public final Opener dialogs = new Opener();
    public final Opener launcher = new Opener();
    public final Opener loader = new Opener();

    /** Opens screens whose result the caller waits for. */
    public final class Opener {
        public Maybe confirm(Object caller, Supplier factory, Consumer launcher) {
            return router.show(caller, factory, launcher);
        }

        public Maybe start(Object caller, Supplier factory, Consumer launcher) {
            return router.show(caller, factory, launcher);
        }

        public Maybe load(Object caller, Supplier factory, Consumer launcher) {
            return router.show(caller, factory, launcher);
        }
    }

    /** A screen opening not started yet. */
    public static final class Opening {
        public final Completable opening;

        public Opening(Completable opening) {
            this.opening = opening;
        }

        public Disposable create() {
            return opening.subscribe();
        }
    }
}
