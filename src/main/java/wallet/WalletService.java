package wallet;

/**
 * The driver's wallets: dao loads them from storage, source holds the cached ones (a
 * WalletStoreHolder), parent is the service whose cache is searched by wallet id (itself for the
 * top one).
 */
public final class WalletService {
    public final Object dao;
    public final Object source;
    public final Object parent;

    public WalletService(Object dao, Object source, Object parent) {
        this.dao = dao;
        this.source = source;
        this.parent = parent != null ? parent : this;
    }
}
