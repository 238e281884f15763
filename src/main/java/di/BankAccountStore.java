package di;

import java.util.HashMap;

/**
 * The driver's bank (payout) accounts as last saved, by payment account id; a successful update
 * (PaymentAccountReplacer) puts the server's reply here.
 */
public final class BankAccountStore {
    public final HashMap<Object, Object> accounts = new HashMap<>();

    public Object put(Object accountId, Object account) {
        accounts.put(accountId, account);
        return account;
    }

    public Object get(Object accountId) {
        return accounts.get(accountId);
    }
}
