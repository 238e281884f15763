package di;

import java.util.HashMap;

/**
 * The payment accounts' details (account and its details text) as last saved, by payment account
 * id; a successful update (AccountUpdateStep) puts the server's reply here.
 */
public final class AccountDetailsStore {
    public final HashMap<Object, Object> details = new HashMap<>();

    public Object put(Object accountId, Object value) {
        details.put(accountId, value);
        return value;
    }

    public Object get(Object accountId) {
        return details.get(accountId);
    }
}
