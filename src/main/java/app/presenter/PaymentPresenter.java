package app.presenter;

import app.dns.PaymentGateFlags;
import app.init.PhoneCode;
import app.model.TaggedValue;
import app.presentation.events.CardEvent;
import app.presentation.events.CardPayloadEvent;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * State of the add-card form behind its handlers (PhoneCodeHandler, PresenterResultHandler,
 * ProgressHideTask, PresenterTask): the payment gates once loaded, the phone code the driver picked
 * and the one of the current region, the running add request. emit hands the form a
 * CardPayloadEvent, setItems the list it shows; the refresh methods push the form's state again
 * after one of them changed. Which cardholder fields the gates call for (the form config) is
 * up to the screen that extends this, in refreshGates; it may drop gateFlags, so read them back.
 */
public abstract class PaymentPresenter {
    /** The form: takes card events, lists the items and shows errors. */
    public interface View {
        void handleEvent(TaggedValue event);

        void setItems(List items);

        void showError(Throwable error);
    }

    public final View view;
    /** The payment screen's dialogs (issue report, cash confirmation, cost input). */
    public final PaymentDialogs dialogs = new PaymentDialogs();
    /** Null until the gates are loaded. */
    public PaymentGateFlags gateFlags;
    /** The code the driver picked; the phone input shows it, or else currentPhoneCode. */
    public PhoneCode selectedPhoneCode;
    public PhoneCode currentPhoneCode;
    /** The add request while it runs. */
    public Disposable pendingRequest;

    public PaymentPresenter(View view) {
        this.view = view;
    }

    public final void emit(CardEvent event, Object value) {
        view.handleEvent(new CardPayloadEvent(event, value));
    }

    public final void emit(CardEvent event) {
        emit(event, null);
    }

    public final void setItems(List items) {
        view.setItems(items);
    }

    /** Whether the form takes input; the screen turns it off while its list is being replaced. */
    public boolean interactive = true;

    public final void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /** Pushes what the gates (in the current region) call for. */
    public abstract void refreshGates();

    public final void refreshPhoneInput() {
        emit(CardEvent.SET_PHONE_CODE, selectedPhoneCode != null ? selectedPhoneCode : currentPhoneCode);
    }

    /** The card fields stay disabled until the gates are known and while an add request runs. */
    public final void refreshCardInput() {
        emit(CardEvent.DISABLE_INPUT, gateFlags == null || pendingRequest != null);
    }

    /** The form takes this value as the add button's busy state (true: no click). */
    public final void refreshSubmit() {
        emit(CardEvent.ALLOW_ADD_CARD, gateFlags == null || pendingRequest != null);
    }
}
