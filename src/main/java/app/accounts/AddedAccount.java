package app.accounts;

/**
 * A payment account the server has added, as the app keeps it; PaymentAccountClient's per-method
 * mappers make it from the server's PaymentAccount answer.
 */
public interface AddedAccount {
}
