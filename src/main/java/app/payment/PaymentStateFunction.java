package app.payment;

import app.api.Identifier;
import app.core.util.TaggedHolder;
import app.fetch.PaymentState;
import app.messages.DeletePaymentAccountMessage;
import app.messages.StatusMessage;
import dns.client.PaymentAccountClient;
import io.reactivex.rxjava3.functions.Function;

/**
 * A step of a payment account flow over its PaymentState, by kind. Kind 4: the driver's earlier
 * payment account (its id) is deleted before a new one is stored (the Pix key registration): the
 * delete request goes through the flow's account client and gives the server's status (an
 * OperationStatus, which PaymentAccountReplacer checks). Other kinds throw.
 */
public final class PaymentStateFunction implements Function<Object, Object> {
    public final PaymentState state;
    public final int kind;

    public PaymentStateFunction(PaymentState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("PaymentStateFunction kind " + kind);
        }
        DeletePaymentAccountMessage request = new DeletePaymentAccountMessage();
        request.paymentAccountId = (Identifier) value;
        PaymentAccountClient client = (PaymentAccountClient) ((TaggedHolder) state.clientHolder).value;
        return client.gateway.api.execute(request).map(answer -> ((StatusMessage) answer).status);
    }
}
