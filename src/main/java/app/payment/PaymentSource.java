package app.payment;

/** What a payment was made from; the success event of a payment screen carries it to the view. */
public interface PaymentSource {
}
