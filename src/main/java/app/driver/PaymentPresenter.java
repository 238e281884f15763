/*
 * Drives the post-trip rating screen for one ActiveTrip. onStart shows the kept rating and the
 * trip's payment status, and offers a thank-you dialog for unpaid trips settled only by terminal
 * or cash. handleEvent handles three actions: close with result code 1, run a ScreenPresenter flow
 * for the trip, or send a chosen rating and then reload the trip. Both asynchronous chains log
 * errors through LoggerAdapter, turn them into completion and then run a StateRunnable, so the
 * screen moves on whether or not the request succeeded.
 */
package app.driver;

import app.api.Identifier;
import app.api.Partner;
import app.api.User;
import app.pix.keyregistration.BiFunctionAdapter;
import app.config.ServiceConfig;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.databinding.RatingScreenBinding;
import app.di.AppComponent;
import logging.Logger;
import app.trips.ActiveTrip;
import app.flow.ScreenBinding;
import app.provider.ServiceGraph;
import app.logging.TaggedWrapper;
import app.messages.OrderState;
import app.api.Payment;
import app.messages.RatingRequest;
import app.messaging.DataCoordinator;
import app.messaging2.ActivityNavigator;
import app.messaging2.ScreenPresenter;
import app.messaging2.ViewFactory;
import app.model.OrderInfo;
import app.model.LabeledValue;
import app.payment.PaymentStatus;
import app.presentation.events.RatingEvent;
import app.remote.RemoteService;
import app.store.StoreCallback;
import app.store.TripStore;
import app.tasks.CallbackTask;
import app.tasks2.DispatchSupplier;
import app.texts.RatingTexts;
import app.trips.TripStatusResolver;
import app.util.CompletableMapper;
import app.util.ResultMapper;
import ui.event.TripRatingAction;
import ui.event.TripRatingEvent;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Predicate;

public class PaymentPresenter extends BaseScreen {

    /**
     * Set by inject; handleEvent reads its coordinator for the rating request and the reload.
     */
    public AppComponent appComponent;
    /**
     * Set by inject from the graph's settings, and used by handleEvent to run the action-1 flow.
     */
    public ScreenPresenter screenPresenter;
    /**
     * Last rating chosen here; onStart sends it, so a restarted view shows the selection again.
     */
    public int rating = 0;
    /** 1 once the rating screen's work (the trip details shown) is done; 0 before. */
    public int status;
    public final ActiveTrip trip;

    @Override
    public final void handleEvent(LabeledValue event) {
        // Both chains use it: alwaysTrue makes onErrorComplete turn any error into completion
        // after it has been logged.
        Predicate errorFilter = Functions.alwaysTrue();
        TripRatingEvent ratingEvent = (TripRatingEvent) event;
        int i = ((TripRatingAction) ratingEvent.label).ordinal();
        // Action 0 closes with result code 1 and sends nothing.
        if (i == 0) {
            this.resultCode = 1;
            this.finish();
            return;
        }
        CompositeDisposable compositeDisposable = this.disposables;
        Logger logger = this.logger;
        ActiveTrip activeTrip = this.trip;
        if (i == 1) {
            // When ActionGuard.canProceed refuses, the event is dropped.
            if (ActionGuard.canProceed(this)) {
                ScreenPresenter screenPresenter = this.screenPresenter;
                screenPresenter.getClass();
                // The flow's Completable is logged and made to complete, so the observer's error
                // consumer never sees an error. StateRunnable with 0 runs only on completion, and
                // the observer is added to disposables.
                Completable ratingTask = screenPresenter.execute(
                        this,
                        new ViewFactory(screenPresenter, activeTrip, 4),
                        new ActivityNavigator(screenPresenter, 4)
                );
                Objects.requireNonNull(logger);
                Completable handledTask = ratingTask.doOnError(
                        new LoggerAdapter(logger, 4)
                );
                handledTask.getClass();
                Completable filteredTask = handledTask.onErrorComplete(errorFilter);
                StateRunnable onComplete = new StateRunnable(this, 0);
                Consumer onError = Functions.ON_ERROR_MISSING;
                filteredTask.getClass();
                CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                filteredTask.subscribe(observer);
                compositeDisposable.addAll(observer);
            }
            return;
        }
        if (i != 2) {
            return;
        }
        // Result code 1 is set first, so it holds even if the request later fails.
        this.resultCode = 1;
        // The event value is the chosen rating as an Integer; it is kept in rating and sent with a
        // null comment.
        Integer selectedRating = (Integer) ratingEvent.value;
        this.rating = selectedRating;
        DataCoordinator coordinator = (DataCoordinator) this.appComponent.coordinator;
        Identifier identifier = activeTrip.getId();
        ServiceConfig config = coordinator.config;
        config.getClass();
        RatingRequest request = new RatingRequest();
        request.identifier = identifier;
        request.rating = selectedRating;
        request.comment = null;
        app.core.EventRelay service = config.service;
        service.getClass();
        // The service call runs inside a CallbackTask when the chain is subscribed. andThen starts
        // the reload only after the send completes, so a failed send skips the reload.
        CallbackTask sendTask = new CallbackTask(26, service, request);
        Completable sendRating = Completable.fromAction(sendTask);
        TripStore loader = coordinator.loader;
        loader.getClass();
        // The trip is fetched by id only on subscription, passed through ResultMapper, handed to
        // the loader's StoreCallback after success, and then mapped to a Completable. An empty
        // Maybe completes the chain without those steps.
        DispatchSupplier supplier = new DispatchSupplier(2, loader, identifier);
        Maybe loaded = Maybe.defer(supplier).doOnSuccess(
                new ResultMapper(9)
        );
        StoreCallback callback = new StoreCallback(loader, 0);
        loaded.getClass();
        Maybe stored = loaded.doAfterSuccess(callback);
        CompletableMapper mapper = new CompletableMapper(9);
        stored.getClass();
        Completable refresh = stored.flatMapCompletable(mapper);
        Completable combined = sendRating.andThen(refresh);
        Objects.requireNonNull(logger);
        // Errors from either step are logged and then swallowed, and StateRunnable with 1 runs in
        // doFinally after completion, error or disposal.
        Completable handledTask = combined.doOnError(new LoggerAdapter(logger, 5));
        handledTask.getClass();
        Completable filteredTask = handledTask.onErrorComplete(errorFilter);
        StateRunnable onFinally = new StateRunnable(this, 1);
        filteredTask.getClass();
        Completable finalTask = filteredTask.doFinally(onFinally);
        // Added to disposables, so disposing them cancels the send and reload.
        compositeDisposable.addAll(finalTask.subscribe());
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.sendEvent(RatingEvent.SHOW_RATING, this.rating);
        ActiveTrip activeTrip = this.trip;
        // The resolved code, amount, state and payment type go out as one PaymentStatus together
        // with the account user's name, or null when there is no user.
        int i = TripStatusResolver.resolve(activeTrip);
        User user;
        this.sendEvent(
                RatingEvent.SHOW_PAYMENT_STATUS,
                new PaymentStatus(i, activeTrip.getAmount(), activeTrip.getState(), activeTrip.getPaymentType(), (user = activeTrip.account.getUser()) == null ? null : user.name)
        );
        // A trip with no order or no payment list never gets the thank-you dialog.
        if (activeTrip.getOrder() == null || activeTrip.getOrder().payments == null) {
            return;
        }
        ArrayList<Payment> arrayList = activeTrip.getOrder().payments;
        int size = arrayList.size();
        boolean flag = false;
        boolean flag2 = false;
        int index = 0;
        // Set only when there is at least one payment and every payment is by terminal or cash
        while (true) {
            if (index >= size) {
                flag2 = flag;
                break;
            }
            Payment payment = arrayList.get(index);
            Partner partner = payment.partner;
            index++;
            flag = true;
            if (partner != Partner.TERMINAL && partner != Partner.CASH) {
                break;
            }
        }
        // For example, FINISHED_UNPAID with payments [CASH, TERMINAL] shows the dialog; an empty
        // list, or any payment that is neither, does not.
        if (activeTrip.getState() == OrderState.FINISHED_UNPAID && flag2) {
            this.sendEventOnly(
                    RatingEvent.SHOW_THANK_YOU_DIALOG
            );
        }
    }

    @Override
    public final void inject(ServiceGraph component1) {
        // createLimiter supplies the component whose coordinator sends ratings and reloads the
        // trip; the settings object is null-checked before it becomes screenPresenter.
        this.appComponent = component1.createLimiter();
        ScreenPresenter servicePresenter = ((TaggedWrapper) component1.provider).getSettings();
        Preconditions.checkNotNullFromComponent(servicePresenter);
        this.screenPresenter = servicePresenter;
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        ScreenBinding screen = new ScreenBinding(orderInfo, 7);
        RatingScreenBinding binding = new RatingScreenBinding(screen);
        // Both toolbar back and menu are hidden; title, five option labels, comment hint, submit
        // label and footer come from localized texts.
        binding.toolbar.setBackVisible(false);
        binding.toolbar.setMenuVisible(false);
        RatingTexts texts = screen.ratingTexts();
        binding.titleView.setText(texts.title());
        binding.option1.setLabel(texts.option1());
        binding.option2.setLabel(texts.option2());
        binding.option3.setLabel(texts.option3());
        binding.option4.setLabel(texts.option4());
        binding.option5.setLabel(texts.option5());
        binding.commentInput.setHint(texts.commentHint());
        // Comment is limited to 255 characters
        binding.commentInput.validator.setPattern("^[\\s\\S]{0,255}$");
        binding.submitButton.setText(screen.localization.common().submitLabel());
        binding.footerView.setText(texts.footer());
        return screen;
    }

    public PaymentPresenter(
            PushFallbackHandler tabletJobParser1,
            ActiveTrip trip
    ) {
        super(tabletJobParser1);
        // The trip is fixed for the presenter's lifetime.
        this.trip = trip;
        this.eventFactory = new BiFunctionAdapter(17);
    }
}
