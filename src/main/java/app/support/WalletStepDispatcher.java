/*
 * Callbacks for WalletTopUpPresenter's top-up flow, chosen by kind. As a Consumer it shows payment
 * info, applies a wallet setup result, marks the start of a request, finishes on success, and maps
 * failures to an error type for the view. As a Function it opens the payment info screen with an
 * order's total. The branches read and write the owner's shared state, including inProgress,
 * paymentMethod and topUpSucceeded.
 */
package app.support;

import app.analytics.Analytics;
import app.api.Money;
import payments.ErrorType;
import app.messages.PaymentError;
import app.messages.WalletSetupResult;
import app.messaging2.ScreenPresenter;
import app.money.MoneyCalculator;
import app.navigation.PaymentInfoScreenAction;
import app.navigation.ScreenPresenterCallback;
import app.payment2.CardFormState;
import app.presentation.events.PaymentEvent;
import app.presentation.events.PaymentScreenState;
import app.presentation.events.PhoneErrorType;
import app.result.ResultUtils;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import java.util.List;
import java.util.Optional;

public final class WalletStepDispatcher implements Function, Consumer {

    public final WalletTopUpPresenter owner;
    public final int kind;

    public WalletStepDispatcher(WalletTopUpPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object source) {
        switch (kind) {
            case 0:
                // An empty Optional puts a null amount into the payment screen state.
                Money result = ((Optional<Money>)source).orElse(null);
                owner.dispatch(PaymentEvent.SHOW_PAYMENT_INFO, new PaymentScreenState(owner.payerInfo, result, owner.cardMethod, owner.paymentMethod.type));
                break;
            case 1:
                WalletSetupResult walletResult = ((WalletSetupResult) source);
                // On success the returned account is stored on the owner's payment method. On
                // failure the method is left unchanged, and the error is logged and shown.
                if (walletResult.success) {
                    owner.paymentMethod.account = walletResult.account;
                } else {
                    Analytics.logEvent("Wallet_SetupError");
                    owner.dispatchEvent(PaymentEvent.NOTIFY_ERROR_ON_CREATE_WALLET);
                }
                break;
            case 3:
                Disposable subscription = (Disposable) source;
                // Kind 3 receives the subscription's Disposable, so it runs when a request starts.
                // It sets inProgress before dispatching, so ENABLE_CONFIRM receives false.
                // WalletActionRunnable's default kind reverses this.
                owner.inProgress = true;
                owner.dispatch(PaymentEvent.SHOW_PROGRESS, true);
                owner.dispatch(PaymentEvent.ENABLE_CONFIRM, !owner.inProgress);
                break;
            case 4:
                Unit unit = (Unit) source;
                Analytics.logEvent("Wallet_CardTopupSuccess");
                // The flag is set before complete() is called.
                owner.topUpSucceeded = Boolean.TRUE;
                owner.complete();
                break;
            // Kind 2 and any other unlisted kind land here and treat the value as a failure.
            default:
                Throwable value = (Throwable) source;
                owner.logger.error(value, "Error on topUp wallet by {}", owner.paymentMethod.type);
                Analytics.logEvent("Wallet_CardTopupFailure");
                // Only a TopUpException can lead to a specific message. If any of its errors is
                // INVALID_PHONE_NUMBER, that type is shown and the method returns at the first
                // match. A null or empty list, no match, or any other Throwable shows COMMON.
                if (value instanceof TopUpException) {
                    List<PaymentError> errors = ((TopUpException)value).errors;
                    if (errors == null || errors.isEmpty()) {
                        owner.dispatch(PaymentEvent.SHOW_ERROR_ON_TOP_UP, PhoneErrorType.COMMON);
                        break;
                    }

                    for (PaymentError error: errors) {
                        if (error.code == ErrorType.INVALID_PHONE_NUMBER) {
                            owner.dispatch(PaymentEvent.SHOW_ERROR_ON_TOP_UP, PhoneErrorType.INVALID_PHONE_NUMBER);
                            return;
                        }
                    }
                    owner.dispatch(PaymentEvent.SHOW_ERROR_ON_TOP_UP, PhoneErrorType.COMMON);
                } else {
                    owner.dispatch(PaymentEvent.SHOW_ERROR_ON_TOP_UP, PhoneErrorType.COMMON);
                }
                break;
        }
    }

    @Override
    public Object apply(Object object) {
        // The total combines the owner and footer amounts. Unit is emitted only after the
        // opened screen completes.
        Money total = MoneyCalculator.combine(ResultUtils.unwrap(((CardFormState) object).owner), ResultUtils.unwrap(((CardFormState) object).footer));
        ScreenPresenter screenPresenter = owner.screenPresenter;
        // Without a card method, the label passed to the screen is null.
        String cardLabel = owner.cardMethod != null ? owner.cardMethod.getCardLabel() : null;
        return screenPresenter.openScreen(owner, new PaymentInfoScreenAction(1, total, screenPresenter, owner.paymentMethod.type, cardLabel), new ScreenPresenterCallback(screenPresenter, 4)).andThen(Maybe.just(Unit.INSTANCE));
    }
}
