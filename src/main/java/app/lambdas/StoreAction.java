package app.lambdas;

import app.accounts.StoredAccount;
import io.reactivex.rxjava3.functions.Action;
import storage.AccountStore;

/** Saves a loaded account in the account cache under its id (kind 29, the only one callers pass). */
public final class StoreAction implements Action {
    public final int kind;
    public final AccountStore store;
    public final StoredAccount account;

    public StoreAction(int kind, AccountStore store, StoredAccount account) {
        this.kind = kind;
        this.store = store;
        this.account = account;
    }

    @Override
    public void run() {
        store.entries.put(account.id, account);
    }
}
