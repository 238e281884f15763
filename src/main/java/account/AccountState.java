package account;

/**
 * A started account top-up: value is its PaymentSession, whose id the top-up request carries. A
 * Pix account as its look-up loads it is one (app.pix.account.AccountState).
 */
public class AccountState {
    public final Object value;

    public AccountState(Object value) {
        this.value = value;
    }
}
