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

    // As the main map's app state controller (app.session.AppStateController): presenter is the
    // main map screen, disposables the subscriptions to the session's streams that move the flow
    // (app.session.AppStateConsumer), pushState the pages asked for from outside the main map.

    /** The main map screen that made this router; null when made without one. */
    public app.driver.BasePresenter presenter;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final PushState pushState = new PushState();

    public DriverFlowController(app.driver.BasePresenter presenter) {
        this(presenter.handler);
        this.presenter = presenter;
    }

    /** Moves to the page of the given state (a DriverPage ordinal plus one) with the order held. */
    public void setState(int state) {
        show(DriverPage.values()[state - 1], activeOrder);
    }

    /**
     * The driver flow pages asked for from outside the main map (a tapped notification hands its
     * page in with request); k gives them, lastRequest is the last one the flow took. Nothing
     * hands requests in yet.
     */
    public static final class PushState {
        public final io.reactivex.rxjava3.subjects.PublishSubject<Object> requests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        public Object lastRequest;

        public void request(DriverPage page) {
            requests.onNext(page);
        }

        public io.reactivex.rxjava3.core.Observable<Object> k() {
            return requests;
        }
    }

    public BaseScreen show(DriverPage page, ActiveTrip order) {
        this.state = page.ordinal() + 1;
        this.activeOrder = order;
        return (BaseScreen) new ActionSupplier(this, 12).get();
    }
}
