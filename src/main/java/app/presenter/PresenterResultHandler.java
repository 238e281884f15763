/*
 * Rx consumer that routes one PaymentPresenter result by kind. Kinds 0 and 1 unwrap an Optional
 * phone code into PhoneCodeHandler, kind 2 shows a list, kind 3 handles an error, kind 4 turns
 * preload progress on, and every other kind applies PaymentGateFlags. The object passed in must
 * have the type its kind expects, or the cast fails.
 */
package app.presenter;

import app.dns.PaymentGateFlags;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.presentation.events.CardEvent;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class PresenterResultHandler implements Consumer {

    public final PaymentPresenter presenter;
    public final int kind;

    public PresenterResultHandler(PaymentPresenter paymentPresenter, int i) {
        this.kind = i;
        this.presenter = paymentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // Kind 0 builds PhoneCodeHandler kind 1, which sets currentPhoneCode and refreshes. An
            // empty Optional does nothing.
            case 0:
                ((Optional) obj).ifPresent(new PhoneCodeHandler(this.presenter, 1));
                return;
            // Kind 1 builds PhoneCodeHandler kind 0, which emits SET_PHONE_CODE only when the
            // selected code changes.
            case 1:
                ((Optional) obj).ifPresent(new PhoneCodeHandler(this.presenter, 0));
                return;
            case 2:
                this.presenter.setItems((List) obj);
                return;
            case 3:
                // After the error is shown, the list is replaced with an empty one, so items from
                // before the failure do not stay on screen.
                Throwable throwable = (Throwable) obj;
                PaymentPresenter paymentPresenter = this.presenter;
                paymentPresenter.view.showError(throwable);
                paymentPresenter.setItems(Collections.EMPTY_LIST);
                return;
            case 4:
                Disposable disposable = (Disposable) obj;
                // Turns preload progress on; ProgressHideTask with any kind other than 0 emits the
                // matching FALSE.
                this.presenter.emit(CardEvent.SHOW_PRELOAD_PROGRESS, Boolean.TRUE);
                return;
            default:
                PaymentGateFlags paymentGateFlags = (PaymentGateFlags) obj;
                PaymentPresenter paymentPresenter2 = this.presenter;
                // The flags are stored before refreshGates so that the refresh reads the new
                // value.
                paymentPresenter2.gateFlags = paymentGateFlags;
                paymentPresenter2.refreshGates();
                // Reads the field again after refreshGates, with a null check, so the card-number
                // focus request follows whatever gateFlags holds once the refresh is done.
                PaymentGateFlags paymentGateFlags2 = paymentPresenter2.gateFlags;
                if (paymentGateFlags2 != null && paymentGateFlags2.hasGateL) {
                    paymentPresenter2.emit(CardEvent.REQUEST_FOCUS_ON_CARD_NUMBER);
                }
                // Card input, phone input and submit are refreshed last, after the gates are up to
                // date.
                paymentPresenter2.refreshCardInput();
                paymentPresenter2.refreshPhoneInput();
                paymentPresenter2.refreshSubmit();
                return;
        }
    }
}
