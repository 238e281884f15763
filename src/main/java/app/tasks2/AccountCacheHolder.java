package app.tasks2;

import storage.AccountStore;

/** Gives the payment account loader its account cache. */
public final class AccountCacheHolder {
    public final AccountStore store;

    public AccountCacheHolder(AccountStore store) {
        this.store = store;
    }
}
