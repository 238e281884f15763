package wallet;

/** A started wallet top-up: value is its PaymentSession, whose id the top-up request carries. */
public final class WalletPaymentState {
    public final Object value;

    public WalletPaymentState(Object value) {
        this.value = value;
    }
}
