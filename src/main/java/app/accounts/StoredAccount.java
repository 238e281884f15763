package app.accounts;

import app.api.Identifier;

import java.util.List;

/** An account's payment setup as loaded and cached: its id and the payment methods it may use. */
public final class StoredAccount {
    public final Identifier id;
    public final List methods;

    public StoredAccount(Identifier id, List methods) {
        this.id = id;
        this.methods = methods;
    }
}
