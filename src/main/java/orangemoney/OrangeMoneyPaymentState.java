package orangemoney;

/** A started Orange-Money top-up: value is its PaymentSession, whose id the top-up request carries. */
public final class OrangeMoneyPaymentState {
    public final Object value;

    public OrangeMoneyPaymentState(Object value) {
        this.value = value;
    }
}
