package app.account;

/** Source of the account's saved payment methods; AccountManager is the one implementation. */
public interface AccountProvider {
}
