package app.account;

/**
 * The driver account's repository of the profile screen: source (an ApiSource) reaches the driver
 * API, deferred runs the account's pending work once the screen's host is ready; kind tells the
 * repositories apart.
 */
public final class AccountRepository {
    public final int kind;
    public final Object source;
    public final DeferredValue deferred;

    public AccountRepository(int kind, Object source, DeferredValue deferred) {
        this.kind = kind;
        this.source = source;
        this.deferred = deferred;
    }
}
