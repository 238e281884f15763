package paymentcode;

/** The pay-with-code screen (PaymentWithCodeActivity) as its field extractors see it. */
public interface PaymentWithCodeHost {
}
