/*
 * Handles the company events of a screen that either ends itself or starts a session refresh.
 * Ordinals 0 and 2 set state and call finish. Ordinal 1 starts one refresh through the services,
 * with a subscribe hook and a finally step handler, unless requested is already set. The refresh's
 * subscription joins disposables, and createView builds the presenter from view factory kind 15.
 */
package app.signin;

import app.api.Identifier;
import app.callbacks.ControllerCallback;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import app.handlers.StepHandler;
import app.model.LabeledValue;
import app.model.OrderInfo;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.supplier.ViewFactorySupplier;
import app.ui.contract.ScreenTransition;
import app.ui.event.CompanyEvent;
import app.ui.event.CompanyEventData;

public final class PhoneNumberController extends MessageFormatter {
    /**
     * While true, ordinal 1 events are ignored; this class only reads it.
     */
    public boolean requested;
    /**
     * The identifier the screen finished with: null after ordinal 0, and the event value after
     * ordinal 2.
     */
    public Identifier state;
    /**
     * Read through getLayoutDirection; only ordinal 2 sets it here, to right-to-left.
     */
    public ScreenTransition layoutDirection;
    /**
     * A request of the screen runs with its progress shown; the request's end (TaskRunnable kind
     * 10) clears it, hides the progress and redraws the view. The session refresh of ordinal
     * 1 keeps its own flag, requested.
     */
    public boolean loading;

    /** Redraws the view from the screen's state. */
    public final void updateView() {
        refresh();
    }

    @Override
    public final ScreenTransition getLayoutDirection() { return this.layoutDirection; }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        return this.createPresenter(new ViewFactorySupplier(15, this, orderInfo));
    }

    public PhoneNumberController(PushFallbackHandler fallbackHandler) {
        super(fallbackHandler);
    }

    @Override
    public final void onStart() {}

    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        LabeledValue event = (CompanyEventData) labeledValue;
        int ordinal = ((CompanyEvent) event.type).ordinal();
        // Ordinal 0 clears state and finishes without touching the direction; unknown ordinals
        // fall through to the return and do nothing.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.state = (Identifier) event.value;
                    this.layoutDirection = ScreenTransition.RIGHT_TO_LEFT;
                    this.finish();
                    return;
                }
            } else if (!this.requested) {
                // Refresh the session, then run the follow-up step; the subscription is kept for disposal.
                Completable refresh = services.refreshSession();
                ControllerCallback onSubscribe = new ControllerCallback(this, 28);
                Consumer onError = Functions.emptyConsumer();
                Action noAction = Functions.EMPTY_ACTION;
                // Only the subscribe hook does any work; the error consumer and the actions are
                // no-ops, so errors pass through unchanged.
                Completable peeked = RxJavaPlugins.onAssembly(
                        new CompletablePeek(refresh, onSubscribe, onError, noAction, noAction, noAction, noAction));
                StepHandler handler = new StepHandler(this, 10);
                // The finally step runs once the refresh completes, fails or is disposed.
                Disposable[] subscriptions = {
                        RxJavaPlugins.onAssembly(new CompletableDoFinally(peeked, handler)).subscribe()};
                disposables.addAll(subscriptions);
            }
            return;
        }
        this.state = null;
        this.finish();
    }
}
