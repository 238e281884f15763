package storage;

import java.util.HashMap;

/** In-memory cache of loaded accounts (StoredAccount) by account id. */
public final class AccountStore {
    public final HashMap entries = new HashMap();
}
