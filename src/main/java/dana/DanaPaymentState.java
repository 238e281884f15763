package dana;

/** A started Dana top-up: value is its PaymentSession, whose id the top-up request carries. */
public final class DanaPaymentState {
    public final Object value;

    public DanaPaymentState(Object value) {
        this.value = value;
    }
}
