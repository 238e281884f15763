/*
 * RxJava Action callbacks for WalletTopUpPresenter, chosen by kind. One completes the screen
 * unless the method is an Apple Pay type, and the other ends the busy state.
 */
package app.support;

import app.messages.PaymentMethodType;
import app.presentation.events.PaymentEvent;
import io.reactivex.rxjava3.functions.Action;

public final class WalletActionRunnable implements Action {
    public final int kind;
    public final WalletTopUpPresenter owner;

    public WalletActionRunnable(WalletTopUpPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (owner.paymentMethod.type != PaymentMethodType.BY_NATIVE_APPLE_PAY && owner.paymentMethod.type != PaymentMethodType.BY_STRIPE_APPLE_PAY) {
                    owner.complete();
                }
                break;
            default:
                // Undoes what WalletStepDispatcher kind 3 sets. The flag is cleared first, so
                // ENABLE_CONFIRM receives true.
                owner.inProgress = false;
                owner.dispatch(PaymentEvent.SHOW_PROGRESS, false);
                owner.dispatch(PaymentEvent.ENABLE_CONFIRM, !owner.inProgress);
                break;
        }
    }
}
