package payments;

import app.api.Identifier;

/**
 * Which wallet a wallet lookup is for: the wallet picked in the list (selectedId) or, without a
 * pick, the wallet of a known id among the parent's loaded wallets (walletId).
 */
public final class WalletQuery {
    public final Identifier selectedId;
    public final Identifier walletId;

    public WalletQuery(Identifier selectedId, Identifier walletId) {
        this.selectedId = selectedId;
        this.walletId = walletId;
    }
}
