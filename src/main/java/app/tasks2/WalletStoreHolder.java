package app.tasks2;

import store.WalletCache;

/** Holds the wallet cache a wallet service reads its parent's wallets from. */
public final class WalletStoreHolder {
    public final WalletCache cache;

    public WalletStoreHolder(WalletCache cache) {
        this.cache = cache;
    }
}
