package app.signin;

import app.fawry.FawryFormState;
import app.mobilemoney.MobileMoneyFormState;
import app.messages.ApiPaymentOrder;
import app.messages.PaymentMethod;
import app.messages.PaymentMethodType;
import app.payment2.CardFormState;
import app.pix.PixFormState;
import app.support.WalletTopUpPresenter;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import java.nio.charset.StandardCharsets;

/**
 * A step of a top-up's chain, by kind, run once the step before it gave its value. Kind 12: the
 * payment of the top-up screen (owner) for its amount by the screen's method: a Fawry, Pix or MTN
 * top-up (PaymentOrchestrator.payWithFawry, payWithPix, payWithMobileMoney), else the card payment
 * with the picked card, cvv being the card's security code when the card needs one (null
 * otherwise). The payment's result goes to the screen's processResult, which decides what comes
 * next: a Fawry or Pix order still to be paid carries the code it is paid with (the order's
 * response data), which the payment code screen is opened with; an MTN order still to be approved
 * the number it is approved on, which the mobile money payment screen is opened with.
 */
public final class TopUpStep implements Function<Object, MaybeSource<Object>> {
    public final int kind;
    public final WalletTopUpPresenter owner;
    public final String cvv;

    public TopUpStep(int kind, WalletTopUpPresenter owner, String cvv) {
        this.kind = kind;
        this.owner = owner;
        this.cvv = cvv;
    }

    @Override
    public MaybeSource<Object> apply(Object prepared) {
        switch (kind) {
            case 12: {
                PaymentMethodType method = owner.paymentMethod.type;
                Single payment;
                if (method == PaymentMethodType.BY_FAWRY) {
                    payment = owner.paymentOrchestrator.payWithFawry(owner.topUpArgs.identifier, owner.topUpArgs.source, owner.topUpAmount).map(order -> {
                        FawryFormState state = new FawryFormState(new CardFormState((ApiPaymentOrder) order));
                        state.accountId = code((ApiPaymentOrder) order);
                        return state;
                    });
                } else if (method == PaymentMethodType.BY_PIX) {
                    payment = owner.paymentOrchestrator.payWithPix(owner.topUpArgs.identifier, owner.topUpArgs.source, owner.topUpAmount).map(order -> {
                        PixFormState state = new PixFormState(new CardFormState((ApiPaymentOrder) order));
                        state.accountId = code((ApiPaymentOrder) order);
                        return state;
                    });
                } else if (method == PaymentMethodType.BY_MTN) {
                    payment = owner.paymentOrchestrator.payWithMobileMoney(owner.topUpArgs.identifier, owner.topUpArgs.source, owner.topUpAmount, PaymentMethod.BY_MTN).map(order -> {
                        MobileMoneyFormState state = new MobileMoneyFormState(new CardFormState((ApiPaymentOrder) order));
                        state.accountId = code((ApiPaymentOrder) order);
                        return state;
                    });
                } else {
                    payment = owner.paymentOrchestrator.process(owner.topUpArgs.identifier, owner.selectedCard, owner.topUpAmount, cvv);
                }
                return payment.flatMapMaybe(result -> owner.processResult((CardFormState) result, method));
            }
            default:
                throw new IllegalStateException("TopUpStep kind " + kind);
        }
    }

    /** The code an order is paid with: its response data as UTF-8 text (null without any). */
    static String code(ApiPaymentOrder order) {
        return order.responseData != null ? new String(order.responseData, StandardCharsets.UTF_8) : null;
    }
}
