package app.clients;

import app.payment.PaymentClient;

/** Holds the payment client the trip cost screen changes the cost through. */
public final class PaymentClientHolder {
    public final PaymentClient client;

    public PaymentClientHolder(PaymentClient client) {
        this.client = client;
    }
}
