/*
 * Serves as both callback and filter for a CardPaymentPresenter, with the branch picked by kind.
 * As a consumer, kind 0 stores the new payment state's account and code and starts polling, and
 * kind 1 stops polling and offers code regeneration. Any other kind maps an updated payment order
 * into orderResult and closes the presenter. As a predicate, kind 2 matches waypoints against the
 * stored account, and every other kind passes only while polling is on.
 */
package app.support;

import app.fawry.FawryCode;
import app.messages.ApiPaymentOrder;
import app.messages.PaymentMethod;
import app.messages.WayPlace;
import app.payment2.CardFormState;
import app.pix.PixCode;
import app.presentation.events.ActionTimerEvent;
import app.presentation.events.ClipboardCodeEvent;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

public final class CodeEventHandler implements Consumer, Predicate {

    /**
     * Kind 2 runs the order branch in accept and the waypoint match in test, so one value selects
     * different work in each method.
     */
    public final int kind;
    public final CardPaymentPresenter owner;

    public CodeEventHandler(CardPaymentPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                {
                    CardFormState paymentState = (CardFormState) value;
                    CardPaymentPresenter basePresenter = this.owner;
                    basePresenter.walletAccount = paymentState.account;
                    // Polling starts after the action type switches to copy; the code is stored
                    // only for Fawry and Pix, and only Fawry also pushes it as SET_CODE.
                    basePresenter.setState(ActionTimerEvent.SET_ACTION_TYPE, ClipboardCodeEvent.COPY_CODE_TO_CLIPBOARD);
                    basePresenter.startPolling();
                    PaymentMethod method = basePresenter.paymentType;
                    if (method == PaymentMethod.BY_FAWRY) {
                        String code = basePresenter.code = ((FawryCode) paymentState).code;
                        basePresenter.setState(ActionTimerEvent.SET_CODE, code);
                    } else if (method == PaymentMethod.BY_PIX) {
                        basePresenter.code = ((PixCode) paymentState).code;
                    }
                    return;
                }
            case 1:
                {
                    CardPaymentPresenter basePresenter = this.owner;
                    basePresenter.polling = false;
                    basePresenter.setState(ActionTimerEvent.SET_ACTION_TYPE, ClipboardCodeEvent.REGENERATE_CODE);
                    return;
                }
            default:
                {
                    ApiPaymentOrder updatedPaymentOrder = (ApiPaymentOrder) value;
                    CardPaymentPresenter apiModel = this.owner;
                    // Ordinal 2 maps the order with primaryModel and ordinal 8 with
                    // secondaryModel; any other payment type leaves orderResult unchanged, but the
                    // presenter still finishes.
                    int ordinal = apiModel.paymentType.ordinal();
                    if (ordinal != 2) {
                        if (ordinal == 8) {
                            apiModel.orderResult = apiModel.secondaryModel.apply(updatedPaymentOrder);
                        }
                    } else {
                        apiModel.orderResult = apiModel.primaryModel.apply(updatedPaymentOrder);
                    }
                    apiModel.finish();
                    return;
                }
        }
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 2:
                {
                    WayPlace waypoint = (WayPlace) value;
                    CardPaymentPresenter basePresenter = this.owner;
                    // Matches when the waypoint's payment order id equals the stored account; it is
                    // false until kind 0 has set the account.
                    return waypoint.placeId.paymentOrderId.equals(basePresenter.walletAccount);
                }
            default:
                return this.owner.polling;
        }
    }
}
