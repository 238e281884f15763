package app.payment;

/** Payment helper the graph's resolver binding yields for the payment orchestrator; no caller reads its members. */
public interface PaymentHelper {
}
