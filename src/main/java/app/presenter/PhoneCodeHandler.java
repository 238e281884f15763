/*
 * Applies a PhoneCode to a PaymentPresenter in one of two ways chosen by kind.
 * PresenterResultHandler builds it with kind 1 for its case 0 and kind 0 for its case 1, then
 * passes it to Optional.ifPresent.
 */
package app.presenter;

import app.init.PhoneCode;

import app.presentation.events.CardEvent;

import java.util.function.Consumer;

public final class PhoneCodeHandler implements Consumer {

    public final PaymentPresenter presenter;
    public final int kind;

    public PhoneCodeHandler(PaymentPresenter paymentPresenter, int i) {
        this.kind = i;
        this.presenter = paymentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        final PhoneCode phoneCode = (PhoneCode) obj;
        // Kind 0 updates the selected code; every other kind updates the current code.
        switch (i) {
            case 0:
                PaymentPresenter paymentPresenter = this.presenter;
                // Compares by reference. The presenter emits SET_PHONE_CODE only when a different
                // instance arrives, so passing the same object again sends no duplicate event.
                if (paymentPresenter.selectedPhoneCode != phoneCode) {
                    paymentPresenter.selectedPhoneCode = phoneCode;
                    paymentPresenter.emit(CardEvent.SET_PHONE_CODE, phoneCode);
                    return;
                }
                return;
            default:
                // Stores the code first so that the phone input refresh and then the gate refresh
                // both read the new value.
                PaymentPresenter paymentPresenter2 = this.presenter;
                paymentPresenter2.currentPhoneCode = phoneCode;
                paymentPresenter2.refreshPhoneInput();
                paymentPresenter2.refreshGates();
                return;
        }
    }
}
