/*
 * Shared logic for offer screens. The constructor narrows the offer repository's updates and cache
 * changes to this presenter's own Trip, routing updates to onOfferDisposed and changes to
 * disposeOffer. loadOffer submits the trip once an ETA is known and otherwise opens the ETA
 * dialog. observeOffer runs two queries for the order; both loadOffer's submission and the first
 * query feed the kind-4 OfferConsumer. disposeOffer records why an offer went away in
 * pendingDisposal and hasDisposed, and a notice not shown at once is shown by onViewAttached or
 * attachRoute later. Subclasses supply onFinish and onRefresh.
 */
package app.driver.offer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;


import ui.actions.ActionEvent20;
import ui.actions.CreditCardAction;
import api.OrderId;
import app.util.Clock;
import app.connection.PushFallbackHandler;
import app.events.Action;
import app.events.ActionType;
import app.events.OfferEventType;
import app.model.LabeledValue;
import logging.ScreenTracker;
import app.messages.DisposalReason;
import app.messaging2.NavigationConsumer;
import app.messaging2.ScreenFactory;
import app.messaging2.ScreenPresenter;
import app.encoding.OfferHandler;
import offerui.OfferView;
import app.state.StateMachine;
import store.StoreQuery;
import app.messaging.SubscriptionManager;
import app.fetch.ValueExtractor;
import tracking.TrackingState;
import app.trips.Trip;
import app.trips.TripBase;
import app.model.OrderInfo;
import ui.RouteSnapshot;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public abstract class OfferPresenter extends OrderBasePresenter {
    /**
     * Set once a disposal notice has been emitted. handleEvent cases 3 and 4 replay a held notice
     * only while it is true.
     */
    public boolean hasDisposed;
    /**
     * 0 means no held notice. A non-zero value is a notice still waiting for a view to attach, and
     * StateMachine.ordinal equal to 1 selects the another-win notice over the cancelled one.
     */
    public int pendingDisposal;
    public boolean etaSetupShown;
    public OfferHandler offerRepository;
    public ScreenPresenter screenPresenter;
    public Clock clock;
    /**
     * True while loadOffer waits for an ETA to be chosen. It is cleared at the start of each
     * loadOffer and on each view or route detach.
     */
    public boolean awaitingSelection;
    /** The screens that ask for the arrival time (ETA setup) and other pages (screenPresenter). */
    public ScreenPresenter etaSettings;

    /**
     * The one kind-4 consumer shared by loadOffer's submission and observeOffer's first query.
     */
    public final OfferConsumer onOfferUpdate = new OfferConsumer(this, 4);

    public abstract void onFinish();

    public abstract void onRefresh();

    public OfferPresenter(PushFallbackHandler pushFallbackHandler, Trip trip) {
        super(pushFallbackHandler, trip);
        Observable observable = this.offerRepository.observeUpdates();
        OfferConsumer offerConsumer = new OfferConsumer(this, 5);
        // The kind-5 filter keeps updates for this Trip object only, and kind 6 then refreshes and
        // finishes through onOfferDisposed.
        Observable filtered = observable.filter(offerConsumer);
        OfferConsumer consumer = new OfferConsumer(this, 6);
        Consumer onError = Functions.ON_ERROR_MISSING;
        LambdaObserver updatesObserver = new LambdaObserver(consumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        filtered.subscribe(updatesObserver);
        // The cache's change stream is cast to PublishSubject. Kind 7 keeps this trip's changes
        // and kind 8, the default branch, passes them to disposeOffer.
        PublishSubject changes = (PublishSubject) this.offerRepository.deps.cache.changes;
        OfferConsumer changeFilter = new OfferConsumer(this, 7);
        Observable ownChanges = changes.filter(changeFilter);
        OfferConsumer changeConsumer = new OfferConsumer(this, 8);
        LambdaObserver changesObserver = new LambdaObserver(changeConsumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ownChanges.subscribe(changesObserver);
        Disposable[] subscriptions = {updatesObserver, changesObserver};
        disposables.addAll(subscriptions);
    }

    @Override
    public void handleEvent(LabeledValue event) {
        // Dispatches on the CreditCardAction ordinal. Ordinal 2 and any ordinal above 5 do
        // nothing.
        switch (((CreditCardAction) ((ActionEvent20) event).type).ordinal()) {
            case 0:
                if (this.working) {
                    finish();
                    return;
                }
                return;
            case 1:
                if (this.working) {
                    // While working, the trip is released before the screen closes; a null order
                    // skips the release.
                    TripBase trip = this.order;
                    if (trip != null) {
                        ((Trip) trip).release();
                    }
                }
                if (this.working) {
                    finish();
                    return;
                }
                return;
            case 3:
                ScreenPresenter presenter = this.screenPresenter;
                // The prompt's subscription has no error handler and is disposed with the
                // presenter's other subscriptions.
                Disposable[] prompts = {presenter.prompt(this, new ScreenFactory(presenter, 0), new NavigationConsumer(presenter, 3)).subscribe()};
                disposables.addAll(prompts);
                // A held notice is replayed here only if hasDisposed is already true, and
                // pendingDisposal is left as it is.
                if (this.hasDisposed) {
                    if (this.pendingDisposal != 0) {
                        closeDialogs();
                        if (StateMachine.ordinal(this.pendingDisposal) != 1) {
                            emitSignal(OfferEventType.NOTIFY_OFFER_DISPOSED_CANCELLED);
                        } else {
                            emitSignal(OfferEventType.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                        }
                    }
                    this.hasDisposed = true;
                    return;
                }
                return;
            case 4:
                if (this.hasDisposed) {
                    if (this.pendingDisposal != 0) {
                        closeDialogs();
                        if (StateMachine.ordinal(this.pendingDisposal) != 1) {
                            emitSignal(OfferEventType.NOTIFY_OFFER_DISPOSED_CANCELLED);
                        } else {
                            emitSignal(OfferEventType.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                        }
                    }
                    this.hasDisposed = true;
                    return;
                }
                return;
            case 5:
                emit(OfferEventType.STOP_SOUND, Boolean.TRUE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the offer sound after the base teardown so it does not continue once the screen is
        // destroyed.
        emit(OfferEventType.STOP_SOUND, Boolean.TRUE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onRefresh runs before onAttach on every start, not only the first.
        onRefresh();
        // The screen's view presenter takes the screen as it starts (OverlayActivityTracker.attach): the
        // screen's attach work (an incoming offer's accept state and expiry timer) runs each start, its
        // streams going with the others on stop.
        onAttach();
    }

    @Override
    public final void onViewAttached(screen.ScreenView orderInfo) {
        super.attachRoute((OfferView) orderInfo);
        // A held notice is shown once to the newly attached view and then cleared. For example,
        // pendingDisposal 2 closes the dialogs, emits the notice StateMachine.ordinal(2) selects,
        // sets hasDisposed and resets the value to 0.
        int pendingDisposal = this.pendingDisposal;
        if (pendingDisposal != 0) {
            this.pendingDisposal = pendingDisposal;
            if (pendingDisposal != 0) {
                if (pendingDisposal != 0) {
                    closeDialogs();
                    if (StateMachine.ordinal(this.pendingDisposal) != 1) {
                        emitSignal(OfferEventType.NOTIFY_OFFER_DISPOSED_CANCELLED);
                    } else {
                        emitSignal(OfferEventType.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                    }
                }
                this.hasDisposed = true;
            } else {
                emitSignal(OfferEventType.NOTIFY_OFFER_IS_NOT_DISPOSED);
            }
            this.pendingDisposal = 0;
        }
    }

    @Override
    public final void onViewDetached(screen.ScreenView orderInfo) {
        super.detachRoute((OfferView) orderInfo);
        // Detaching the view drops any wait for an ETA choice.
        this.awaitingSelection = false;
    }

    @Override
    public final void attachRoute(RouteSnapshot snapshot) {
        super.attachRoute((OfferView) snapshot);
        // Same replay of a held disposal notice as onViewAttached, reached through the
        // RouteSnapshot path.
        int pendingDisposal = this.pendingDisposal;
        if (pendingDisposal != 0) {
            this.pendingDisposal = pendingDisposal;
            if (pendingDisposal != 0) {
                if (pendingDisposal != 0) {
                    closeDialogs();
                    if (StateMachine.ordinal(this.pendingDisposal) != 1) {
                        emitSignal(OfferEventType.NOTIFY_OFFER_DISPOSED_CANCELLED);
                    } else {
                        emitSignal(OfferEventType.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                    }
                }
                this.hasDisposed = true;
            } else {
                emitSignal(OfferEventType.NOTIFY_OFFER_IS_NOT_DISPOSED);
            }
            this.pendingDisposal = 0;
        }
    }

    @Override
    public final void detachRoute(RouteSnapshot snapshot) {
        super.detachRoute((OfferView) snapshot);
        this.awaitingSelection = false;
    }

    public final void loadOffer() {
        this.awaitingSelection = false;
        Trip trip = (Trip) this.order;
        // A trip that already has a disposal reason is disposed instead of submitted.
        if (trip.disposalReason != null) {
            disposeOffer(trip);
            return;
        }
        // With no fixed ETA and none chosen, the auto ETA dialog opens and nothing is submitted;
        // awaitingSelection marks the wait.
        if (!trip.isEtaFixed() && trip.getEta() == null) {
            this.awaitingSelection = true;
            showEtaSetup(true);
            return;
        }
        Single submission = this.offerRepository.submit(trip);
        // A successful submission goes to kind 4. A failure goes to kind 0, which refreshes the
        // working state and calls onFinish.
        OfferConsumer onError = new OfferConsumer(this, 0);
        Disposable[] subscriptions = {submission.subscribe(this.onOfferUpdate, onError)};
        disposables.addAll(subscriptions);
        // Runs right after subscribing, so the view and working flag reflect trip.inProgress
        // before any answer arrives.
        refreshWorking();
    }

    public final void disposeOffer(Trip trip) {
        // The sound stops first for every trip, whatever its reason.
        emit(OfferEventType.STOP_SOUND, Boolean.TRUE);
        DisposalReason disposalReason = trip.disposalReason;
        if (disposalReason == null) {
            finish();
            return;
        }
        // onFinish and setWorking(true) run before the reason is examined, so the close action
        // stays allowed for any disposed offer.
        onFinish();
        setWorking(true);
        // Reason ordinals 1 and 2 show a notice; ordinal 0 and any other ordinal close the screen.
        switch (disposalReason.ordinal()) {
            case 1:
                // Reason 1 maps to state 2 and reason 2 maps to state 1; whether it counts as
                // another win is decided by StateMachine.ordinal.
                this.pendingDisposal = 2;
                closeDialogs();
                if (StateMachine.ordinal(this.pendingDisposal) != 1) {
                    emitSignal(OfferEventType.NOTIFY_OFFER_DISPOSED_CANCELLED);
                } else {
                    emitSignal(OfferEventType.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                }
                this.hasDisposed = true;
                // Shown to a view now, it is not shown again as a view attaches.
                if (isShown()) {
                    this.pendingDisposal = 0;
                }
                break;
            case 2:
                this.pendingDisposal = 1;
                closeDialogs();
                if (StateMachine.ordinal(this.pendingDisposal) != 1) {
                    emitSignal(OfferEventType.NOTIFY_OFFER_DISPOSED_CANCELLED);
                } else {
                    emitSignal(OfferEventType.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                }
                this.hasDisposed = true;
                // Shown to a view now, it is not shown again as a view attaches.
                if (isShown()) {
                    this.pendingDisposal = 0;
                }
                break;
            default:
                finish();
                break;
        }
    }

    public void onOfferDisposed(Trip trip) {
        // onRefresh runs before onFinish.
        onRefresh();
        onFinish();
    }

    public final void showEtaSetup(boolean shown) {
        this.etaSetupShown = shown;
        boolean trackingReady = TrackingState.initialized;
        // shown true tracks the auto variant of the ETA screen name. The same select-time dialog
        // action is emitted either way.
        String screenName = shown ? "Driver_ETASetupAuto_Screen" : "Driver_ETASetup_Screen";
        ScreenTracker.trackScreen(screenName);
        Action action = new Action(ActionType.SHOW_SELECT_TIME_DIALOG, null);
        emit(OfferEventType.CUSTOM, action);
    }

    public final void observeOffer() {
        Trip trip = (Trip) this.order;
        boolean inProgress = trip.inProgress;
        // The view gets the trip's inProgress flag before either query answers.
        emit(OfferEventType.SET_WORKING, inProgress);
        SubscriptionManager store = this.offerRepository.deps;
        OrderId orderId = new OrderId(trip.getOrderId());
        StoreQuery query = new StoreQuery(store, orderId, 0);
        // Maybe.fromCallable runs query kind 0 at subscription, and a null result completes empty.
        // A value unwrapped by ValueExtractor 20 reaches kind 4 as if it had just been submitted.
        Maybe response = Maybe.fromCallable(query);
        ValueExtractor extractor = new ValueExtractor(20);
        Maybe mappedResponse = response.flatMap(extractor);
        OfferConsumer onError = new OfferConsumer(this, 1);
        io.reactivex.rxjava3.functions.Action onComplete = Functions.EMPTY_ACTION;
        Disposable responseSubscription = mappedResponse.subscribe(this.onOfferUpdate, onError, onComplete);
        SubscriptionManager secondStore = this.offerRepository.deps;
        OrderId secondOrderId = new OrderId(trip.getOrderId());
        StoreQuery secondQuery = new StoreQuery(secondStore, secondOrderId, 1);
        // Query kind 1 runs the same way. A value closes the screen through kind 2, and an error
        // refreshes and finishes through kind 3.
        Maybe message = Maybe.fromCallable(secondQuery);
        ValueExtractor secondExtractor = new ValueExtractor(20);
        Disposable[] subscriptions = {responseSubscription, message.flatMap(secondExtractor).subscribe(new OfferConsumer(this, 2), new OfferConsumer(this, 3), onComplete)};
        disposables.addAll(subscriptions);
    }

    /** Whether a tap outside closes the screen (incoming offers stay). */
    public boolean isDismissible() {
        return true;
    }

    /** observeOffer under the names the offer screens call it by once shown. */
    public final void initialize() {
        observeOffer();
    }

    public final void prepareView() {
        // Same as initialize: both run observeOffer, so each call adds two more subscriptions.
        observeOffer();
    }

    /** The driver accepts the offer (loadOffer: sent once an ETA is known). */
    public final void accept() {
        loadOffer();
    }

    public final void refreshWorking() {
        // The view gets inProgress, while working is set to its opposite. For example, an
        // in-progress trip shows SET_WORKING TRUE but sets working false, so close taps in
        // handleEvent are ignored until the trip stops being in progress.
        Trip trip = (Trip) this.order;
        boolean inProgress = trip.inProgress;
        emit(OfferEventType.SET_WORKING, inProgress);
        setWorking(!trip.inProgress);
    }
}
