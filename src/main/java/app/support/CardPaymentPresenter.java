/*
 * Runs the screen that shows a payment code, lets the user copy it or ask for a new one, and
 * counts down how long the code stays valid. injectDependencies must run before onStart, because
 * startPolling needs the scheduler it sets and otherwise throws a NullPointerException. onStart
 * publishes the screen state, arms a 15-minute timer and listens for order updates, and
 * handleAction reacts to exit, copy and regenerate. Each subscription goes into the base
 * presenter's disposables. pollingSubscription keeps the current timer so it can be closed before
 * a restart or a regeneration.
 */
package app.support;

import app.api.ApiService;
import app.api.Identifier;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.core.RegistryModel;
import app.driver.flow.TaskRunnable;
import dagger.internal.Preconditions;
import app.mapper.OrderMapper;
import app.mapping2.EventFactory;
import app.messages.PaymentMethod;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.payment2.CardFormState;
import app.presentation.events.ActionTimerEvent;
import app.presentation.events.ClipboardCodeEvent;
import app.provider.ServiceGraph;
import app.reactive.SubscriptionUtils;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleTimer;
import app.signin.SignInBasePresenter;
import app.system.FirstDestinationHandler;
import ui.event.VerificationCodeAction;
import ui.event.VerificationCodeEvent;
import android.content.ClipData;
import android.content.ClipboardManager;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CardPaymentPresenter extends SignInBasePresenter {
    /**
     * Emits whether a new code was produced. It is subscribed once for each REGENERATE_CODE
     * action, and its success value goes to CodeEventHandler kind 0.
     */
    public final Single<Boolean> source;
    /**
     * The latest timer subscription; it is closed before a new timer starts and when a
     * regeneration begins, so an older timer is not left running next to a newer one.
     */
    public Disposable pollingSubscription;
    public FirstDestinationHandler hostActivity;
    public RegistryModel primaryModel;
    public RegistryModel secondaryModel;

    /**
     * Set back to true each time startPolling runs.
     */
    public boolean polling = true;
    public Scheduler scheduler;
    /**
     * The payment code; the view is sent it only for cash payments, and COPY_CODE_TO_CLIPBOARD
     * does nothing while it is null.
     */
    public String code;
    public Identifier walletAccount;
    public CardFormState orderResult;
    public final PaymentMethod paymentType;

    public CardPaymentPresenter(PushFallbackHandler paymentCheck, String code, Identifier walletAccount, Single<Boolean> source, PaymentMethod paymentType) {
        super(paymentCheck);
        this.code = code;
        this.walletAccount = walletAccount;
        this.source = source;
        this.paymentType = paymentType;
        this.eventFactory = new EventFactory(20);
    }

    @Override
    public final void onStart() {
        super.onStart();
        dispatch(ActionTimerEvent.ENABLE_ACTION, true);
        dispatch(ActionTimerEvent.SET_ACTION_TYPE, ClipboardCodeEvent.COPY_CODE_TO_CLIPBOARD);
        dispatch(ActionTimerEvent.SET_API_PAYMENT_TYPE, paymentType);
        // Without a handed state, orderResult keeps whatever value it already had, which is null
        // on a fresh presenter.
        findOptional().ifPresent(orderResult -> {
            this.orderResult = orderResult;
        });
        // For any payment method other than BY_CASH, no SET_CODE event is sent from here.
        if (paymentType == PaymentMethod.BY_CASH) {
            dispatch(ActionTimerEvent.SET_CODE, code);
        }

        startPolling();
        // The session's payment order updates (WayPlace) for the order the screen is open for, while
        // its code holds, end the screen with the order's new state.
        disposables.add(getComponent().viewModel.navigationSubject.filter(new CodeEventHandler(this, 2)).filter(new CodeEventHandler(this, 3))
                .map(update -> ((app.messages.WayPlace) update).placeId).observeOn(scheduler)
                .subscribe(new CodeEventHandler(this, 3), Functions.ON_ERROR_MISSING));
    }

    /**
     * The form state the step that opens the screen hands it (handedState, set before the screen
     * starts), when there is one.
     */
    public final java.util.Optional<CardFormState> findOptional() {
        return java.util.Optional.ofNullable(handedState);
    }

    /** The payment's form state as the opening step hands it; null when none was handed. */
    public CardFormState handedState;

    // Restarts the 15-minute timer that is observed on the injected scheduler.
    public final void startPolling() {
        this.polling = true;

        // Closing the previous subscription first keeps a restart from leaving an older timer
        // running alongside the new one.
        SubscriptionUtils.closeQuietly(pollingSubscription);
        TimeUnit unit = TimeUnit.MINUTES;
        // The timer counts on the io scheduler, and the observeOn below moves its single tick onto
        // the injected scheduler before CodeEventHandler kind 1 receives it.
        Scheduler timerScheduler = Schedulers.io();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(timerScheduler, "scheduler is null");
        Single timer = RxJavaPlugins.onAssembly(new SingleTimer(15L, unit, timerScheduler));
        // scheduler is set in injectDependencies; if that has not run, this check throws.
        Objects.requireNonNull(scheduler, "scheduler is null");
        final Disposable[] pollingSubscription = { this.pollingSubscription = RxJavaPlugins.onAssembly(new SingleObserveOn(timer, scheduler))
                .subscribe(new CodeEventHandler(this, 1), Functions.ON_ERROR_MISSING) };
        // Registering in disposables lets the base presenter dispose of the timer along with the
        // rest.
        disposables.addAll(pollingSubscription);
        // The view's countdown gets the same length in milliseconds: 15 minutes × 60 × 1000 =
        // 900000.
        dispatch(ActionTimerEvent.START_TIMER, 900000L);
    }

    @Override
    public final void injectDependencies() {
        // The destination handler and the scheduler come from the parent graph, while the API
        // service for both registry models comes from this component's own graph.
        ServiceGraph dependencies = getComponent().serviceGraph;
        ServiceGraph parentGraph = (ServiceGraph) dependencies.parent;
        FirstDestinationHandler handler = (FirstDestinationHandler) parentGraph.destinationHandlerProvider.get();
        // checkNotNullFromComponent throws when the graph supplies null, so a call that returns
        // normally leaves neither hostActivity nor scheduler null.
        Preconditions.checkNotNullFromComponent(handler);
        hostActivity = handler;
        Scheduler mainScheduler = parentGraph.getGateway();
        Preconditions.checkNotNullFromComponent(mainScheduler);
        scheduler = mainScheduler;
        primaryModel = new RegistryModel((ApiService) dependencies.apiProvider.get(), 8);
        secondaryModel = new RegistryModel((ApiService) dependencies.apiProvider.get(), 3);
    }

    @Override
    public final BasePresenter createPresenter(OrderInfo order) {
        return new OrderMapper(order, environment.getFormatter());
    }

    @Override
    public final void handleAction(LabeledValue action) {
        VerificationCodeEvent event = (VerificationCodeEvent) action;
        switch ((VerificationCodeAction) event.type) {
            case EXIT:
                complete();
                break;
            case COPY_CODE_TO_CLIPBOARD:
                if (code != null) {
                    // The clipboard service is looked up on the host's context; if the result is
                    // null or not a ClipboardManager, the copy is skipped without any message.
                    Object systemService = hostActivity.context.getSystemService("clipboard");
                    ClipboardManager manager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                    if (manager != null) {
                        // The clip has no label and carries only the code as plain text.
                        manager.setPrimaryClip(ClipData.newPlainText(null, code));
                    }
                }
                break;
            case REGENERATE_CODE:
                // The timer is stopped and the action disabled while a new code is requested.
                // doFinally runs TaskRunnable kind 29 once source succeeds, fails or is disposed.
                SubscriptionUtils.closeQuietly(pollingSubscription);
                dispatch(ActionTimerEvent.ENABLE_ACTION, false);
                // Errors from source are not handled here. With ON_ERROR_MISSING they go to
                // RxJavaPlugins' global error handler.
                Disposable[] subscription = { RxJavaPlugins.onAssembly(new SingleDoFinally(source, new TaskRunnable(this, 29))).subscribe(
                        new CodeEventHandler(this, 0),
                        Functions.ON_ERROR_MISSING) };
                disposables.addAll(subscription);
                break;
        }
    }

}
