package store;

import java.util.LinkedHashMap;
import java.util.Map;

import database.WalletDao;

/** The wallets loaded so far, by wallet id, and the database they come from. */
public final class WalletCache {
    public final WalletDao dao;
    public final Map<Object, Object> wallets = new LinkedHashMap<>();

    public WalletCache(WalletDao dao) {
        this.dao = dao;
    }
}
