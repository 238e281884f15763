package app.fetch;

import app.api.Identifier;
import app.api.Money;
import app.messages.ApiPaymentOrder;
import app.payment2.CardFormState;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The end of a card payment of a top-up (PaymentOrchestrator.processCardPayment), by kind, with what
 * the payment was made for (the account, the card, the amount and the card's security code). Kind 0:
 * the payment order the server answered becomes the top-up's result (a CardFormState: its status,
 * amount, fee and errors; with the page of its 3-D Secure check, a LabelledControl, while the card's
 * check is to be done), which the top-up screen then decides on.
 */
public final class CardAttachCallback implements Function<Object, SingleSource<Object>> {
    public final PaymentOrchestrator orchestrator;
    public final Identifier accountId;
    public final Object cardMethod;
    public final Money money;
    public final String token;
    public final int kind;

    public CardAttachCallback(PaymentOrchestrator orchestrator, Identifier accountId, Object cardMethod, Money money,
                              String token, int kind) {
        this.orchestrator = orchestrator;
        this.accountId = accountId;
        this.cardMethod = cardMethod;
        this.money = money;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public SingleSource<Object> apply(Object order) {
        switch (kind) {
            case 0: {
                ApiPaymentOrder answer = (ApiPaymentOrder) order;
                if (answer.paymentOrderStatus != app.api.PaymentStatus.PROCESSING_3DS || answer.responseData == null) {
                    return Single.just(new CardFormState(answer));
                }
                // A card that asks for 3-D Secure: the check's page is the order's response data.
                form.LabelledControl check = new form.LabelledControl(new CardFormState(answer));
                check.text = new String(answer.responseData, java.nio.charset.StandardCharsets.UTF_8);
                return Single.just(check);
            }
            default:
                throw new IllegalStateException("CardAttachCallback kind " + kind);
        }
    }
}
