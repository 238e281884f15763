package account;

/** A started account top-up: value is its PaymentSession, whose id the top-up request carries. */
public final class AccountState {
    public final Object value;

    public AccountState(Object value) {
        this.value = value;
    }
}
