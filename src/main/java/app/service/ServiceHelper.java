package app.service;

import app.account.AccountStore;

/**
 * The wallet top-up's access to the stored account values; readOnly tells whether it may write
 * them. Put on a read-only helper throws.
 */
public final class ServiceHelper {
    public final AccountStore store;
    public final boolean readOnly;

    public ServiceHelper(AccountStore store, boolean readOnly) {
        this.store = store;
        this.readOnly = readOnly;
    }

    public String get(String key) {
        return store.get(key);
    }

    public void put(String key, String value) {
        if (readOnly) {
            throw new IllegalStateException("The account store is read-only here");
        }
        store.put(key, value);
    }
}
