package app.support;

import app.api.Identifier;
import app.connection.PushFallbackHandler;
import app.flow.ScreenBinding;
import app.messages.ApiPaymentOrder;
import app.messages.PaymentMethodType;
import app.messages.WayPlace;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.payment2.CardFormState;
import app.presentation.events.InstructionEvent;
import app.presentation.events.InstructionPayloadEvent;
import app.provider.ServiceGraph;
import app.signin.MessageFormatter;
import app.ui.navigation.DualButtonState;
import app.view.ScreenView;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * The mobile money payment page (M-Pesa, MTN: RequestSupplier kind 2, in FlocashPaymentActivity, the
 * view ScreenBinding kind 4): its title names the method, its instruction asks the driver to approve
 * the payment on the phone of the account it was asked on (accountId), and it waits for the payment
 * order (paymentAddressId): the session's update of that order (WayPlace) closes it with the order's
 * state (paid), which the top-up goes on with. Its back button closes it with none, which ends the
 * top-up. English only: the app's texts have no mobile money approval text.
 */
public final class MobileMoneyPaymentPresenter extends MessageFormatter {
    public final String accountId;
    public final Identifier paymentAddressId;
    /** The method (a PaymentMethod or PaymentMethodType, as the opening step names it). */
    public final Enum method;
    /** The order's state as the session's update gave it; null until one came. */
    public CardFormState paid;

    public MobileMoneyPaymentPresenter(PushFallbackHandler handler, String accountId, Identifier paymentAddressId, Enum method) {
        super(handler);
        this.accountId = accountId;
        this.paymentAddressId = paymentAddressId;
        this.method = method;
        eventFactory = (action, value) -> new InstructionPayloadEvent((Enum) action, value);
    }

    @Override
    public ScreenView createView(OrderInfo orderInfo) {
        ScreenBinding binding = (ScreenBinding) createPresenter(() -> new ScreenBinding(orderInfo, 4));
        DualButtonState page = (DualButtonState) binding.view;
        page.backButton.setValue(binding.icons.getIcon("ARROW_LEFT"));
        page.title.setValue(app.errors.ErrorReporter.describe(PaymentMethodType.valueOf(method.name())));
        return binding;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (accountId != null) {
            emit(InstructionEvent.SHOW_INSTRUCTION, "Approve the payment on the phone " + accountId + ".");
        }
        disposables.add(session.navigationSubject
                .filter(update -> update instanceof WayPlace && ((WayPlace) update).placeId.paymentOrderId.equals(paymentAddressId))
                .map(update -> ((WayPlace) update).placeId)
                .observeOn(((ServiceGraph) host.serviceGraph.parent).getGateway())
                .subscribe(order -> {
                    paid = new CardFormState((ApiPaymentOrder) order);
                    close();
                }, Functions.ON_ERROR_MISSING));
    }

    @Override
    public void handleEvent(LabeledValue event) {
        close();
    }
}
