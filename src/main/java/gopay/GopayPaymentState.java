package gopay;

/** A started Gopay top-up: value is its PaymentSession, whose id the top-up request carries. */
public final class GopayPaymentState {
    public final Object value;

    public GopayPaymentState(Object value) {
        this.value = value;
    }
}
