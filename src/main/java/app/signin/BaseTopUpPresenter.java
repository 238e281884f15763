package app.signin;

import app.api.Money;
import app.cache.CacheHolder;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.driver3.DriverSessionViewModel;
import app.messages.PaymentAccount;
import app.messages.PaymentMethodType;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.payment2.CardFormState;
import app.payment2.CardMethod;
import io.reactivex.rxjava3.core.Maybe;

/**
 * Base of the wallet top-up screens: the method the top-up pays with (paymentMethod: its kind and,
 * once a wallet is set up on the way, its account), the card picked (cardMethod), the amount the
 * payer pays (payerInfo, the payment details' total), and whether a top-up runs (inProgress) or went
 * through (topUpSucceeded). subscribe runs when the screen starts. A payment step that comes back
 * from its page (3DS, mobile money, balance wait) gives an updated result; createPayment decides
 * again on it (processResult), so a still pending result opens the next page and a paid one ends
 * the chain. complete closes the screen; the flow that opened it reads topUpSucceeded. orderStore
 * keeps the paid order's id (PAYMENT_ORDER_ID) in the session's storage.
 */
public abstract class BaseTopUpPresenter extends MessageFormatter {
    /** The method a top-up pays with. */
    public static final class TopUpMethod {
        public PaymentMethodType type;
        public PaymentAccount account;
    }

    public final TopUpMethod paymentMethod = new TopUpMethod();
    public CardMethod cardMethod;
    public Money payerInfo;
    public boolean inProgress;
    public Boolean topUpSucceeded;
    public final CacheHolder orderStore;
    public final logging.Logger logger = log;

    public BaseTopUpPresenter(PushFallbackHandler handler) {
        super(handler);
        this.orderStore = new CacheHolder(host.storage);
    }

    public abstract void injectDependencies();

    public abstract void handleAction(LabeledValue action);

    @Override
    public abstract BasePresenter createView(OrderInfo orderInfo);

    /** What a payment's result leads to next (a page to open, the paid result, or a failure). */
    public abstract Maybe processResult(CardFormState result, PaymentMethodType method);

    @Override
    public final void inject() {
        injectDependencies();
    }

    @Override
    public final void handleEvent(LabeledValue event) {
        handleAction(event);
    }

    @Override
    public void onStart() {
        subscribe();
    }

    /** Starts the screen's work (each start). */
    public void subscribe() {
    }

    /** The session the top-up runs in (its graph, balances and payment cancellation). */
    public final DriverSessionViewModel getComponent() {
        return host.viewModel;
    }

    /** The result a payment page came back with, decided on again. */
    public final Maybe createPayment(CardFormState result, PaymentMethodType method) {
        return processResult(result, method);
    }

    public final void emitEvent(Object action, Object value) {
        emit(action, value);
    }

    public final void showEvent(Object action) {
        signal(action);
    }

    /** The view is drawn again from the screen's state. */
    public final void refreshView() {
        refresh();
    }

    public final void complete() {
        close();
    }
}
