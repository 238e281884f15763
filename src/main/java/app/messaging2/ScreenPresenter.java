package app.messaging2;

import app.connection.PushFallbackHandler;
import app.factory2.PaymentCoordinator;
import app.navigation.Navigator;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.function.Consumer;
import java.util.function.Supplier;
import routing.Router;

/**
 * Adds no behaviour of its own; it only passes its collaborators up to the payment coordinator.
 */
public final class ScreenPresenter extends PaymentCoordinator implements ActionHandler {

    public ScreenPresenter(Router router, PushFallbackHandler handler, Navigator navigator) {
        super(router, handler, navigator);
    }

    // Opening a screen over the caller, under the names the screens use: factory builds the new
    // screen and launcher opens its activity (Router.show). The Completable ends when the screen
    // closes; the Maybe forms (dialogs, launcher, loader) also give its result.

    /**
     * Opens the phone code picker over caller (a screen of the session), starting at regionCode, as
     * the personal info screen opens its own (a ProfileRepository over the session's phone codes and
     * this router as navigator): gives the code picked, as an Optional, when the picker closes. tag
     * names the request in the log. The picker page (RequestSupplier kind 4) is not written
     * yet, so opening it fails.
     */
    public final io.reactivex.rxjava3.core.Observable pickPhoneCode(app.signin.MessageFormatter caller, String regionCode, String tag) {
        app.util.ProfileRepository repository = new app.util.ProfileRepository(caller.host.phoneNumberProvider, handler, router);
        app.factory2.RequestSupplier request = new app.factory2.RequestSupplier(repository, regionCode, app.util.PhoneRole.USER, caller, 4);
        app.util.Task task = repository.factory.createTask(caller, request, new app.util.RepositoryAction(repository, 3));
        caller.log.debug("Phone code picker for " + tag);
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(new app.util.MappedObservable(task, new app.util.CountingFunction(20), 1));
    }

    /**
     * Opens the mobile money payment (M-Pesa, MTN, Orange Money) for the payment address id over
     * caller, as the top-up screen's method rows do (app.support.TopUpResultHandler kinds 2, 4, 7):
     * the screen the wallet top-up opens for those methods (RequestSupplier kind 2, no account id
     * yet) in its activity (ActivityLauncher kind 6). Gives the screen's result when it closes.
     */
    public final Maybe requestTopUp(Object caller, app.api.Identifier paymentAddressId, app.messages.PaymentMethod method) {
        return flows.run(caller, new app.factory2.RequestSupplier(this, null, paymentAddressId, method, 2), new app.factory2.ActivityLauncher(this, 6));
    }

    public final Completable execute(Object caller, Supplier factory, Consumer launcher) {
        return router.show(caller, factory, launcher).ignoreElement();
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

    public final Completable showScreen(Object caller, Supplier factory, Consumer launcher) {
        return execute(caller, factory, launcher);
    }

    /** execute under the name the main map opens its pages by. */
    public final Completable openPage(Object caller, Supplier factory, Consumer launcher) {
        return execute(caller, factory, launcher);
    }

    /** An opening that a further step follows (Opening.b) once the screen closes. */
    @Override
    public final Opening perform(Object caller, Supplier factory, Consumer launcher) {
        return show(caller, factory, launcher);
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

        /** The main map's dialogs (bubble onboarding) open under this name. */
        public Maybe show(Object caller, Supplier factory, Consumer launcher) {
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

        /** The opening, then next (Completable.andThen). */
        public Completable b(CompletableSource next) {
            return opening.andThen(next);
        }
    }
}
