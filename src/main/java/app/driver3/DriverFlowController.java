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

    /**
     * The pages of the flow open over the main map screen through its screen controller (a
     * routing.Router): the page's screen is built as the router opens it, and its activity opens
     * through the driver pages' switcher (IndexedConsumer kind 13) with the screen's controller id.
     * Moving to another page closes the screen shown before; the main page opens nothing (the main
     * map is under the pages). When the page's screen closes while its page is still the flow's, the
     * flow goes on to the next page: a finished order's payment page to its payment status (the trip's
     * rating), that one to the main page. Made without a main map screen, show only builds the page's
     * screen.
     */
    public BaseScreen show(DriverPage page, ActiveTrip order) {
        BaseScreen shown = currentChild;
        this.state = page.ordinal() + 1;
        this.activeOrder = order;
        if (presenter == null) {
            return (BaseScreen) new ActionSupplier(this, 12).get();
        }
        currentChild = null;
        if (shown != null && !shown.closed) {
            shown.close();
        }
        if (page != DriverPage.MAIN) {
            if (pages == null) {
                Object navigator = presenter.context.navigator;
                pages = new driverflow.DriverPageSwitcher(new driverchildren.DriverChildManager(new children.ChildManager.Environment(
                        (drivernavigation.DriverPageNavigator) (cls, id, transition) -> ((app.nav.BaseActivityController) navigator).navigate(cls, id, transition),
                        presenter.context.host.storage)));
            }
            pages.page = page;
            int shownState = this.state;
            ((routing.Router) presenter.context.navigator)
                    .show(presenter, new ActionSupplier(this, 12), new app.dispatch4.IndexedConsumer(pages, 13))
                    .subscribe(closed -> {
                        if (this.state != shownState) {
                            return;
                        }
                        if (page == DriverPage.PAYMENT && activeOrder != null && app.map.OrderStates.finishedStates.contains(activeOrder.getState())) {
                            show(DriverPage.PAYMENT_STATUS, activeOrder);
                        } else if (page == DriverPage.PAYMENT_STATUS) {
                            show(DriverPage.MAIN, null);
                        }
                    });
        }
        return currentChild;
    }

    /** Opens the driver pages' activities (made on the first page the flow opens). */
    public driverflow.DriverPageSwitcher pages;
}
