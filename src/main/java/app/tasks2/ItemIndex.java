package app.tasks2;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import app.account.AccountProvider;
import app.chat.MultiCache;
import app.display.DisplayInfoProvider;

import dns.client.AccountManager;

/**
 * Keeps three subscriptions that push account and display updates into the shared store.
 */
public final class ItemIndex {
    public final AccountProvider source;
    public final MultiCache store;

    public ItemIndex(AccountProvider provider, MultiCache documentStore, DisplayInfoProvider location) {
        Lh.b_2 disposables = new Lh.b_2(0);
        this.source = provider;
        this.store = documentStore;
        // The provider must be an AccountManager, otherwise the cast throws while the object is
        // being built.
        AccountManager accountManager = (AccountManager) provider;
        ki.h_2 methodUpdates = accountManager.methodUpdates;
        RequestMapper methodMapper = new RequestMapper(documentStore, 0);
        methodUpdates.getClass();
        Lh.c_2 methodSubscription = T4.a_2.t(new Xh.G_2(methodUpdates, methodMapper)).h();
        ki.h_2 identifierUpdates = accountManager.identifierUpdates;
        Objects.requireNonNull(documentStore);
        RequestMapper identifierMapper = new RequestMapper(documentStore, 1);
        identifierUpdates.getClass();
        Lh.c_2 identifierSubscription = T4.a_2.t(new Xh.G_2(identifierUpdates, identifierMapper)).h();
        ki.o_2 displayUpdates = location.updates();
        RequestMapper displayMapper = new RequestMapper(documentStore, 2);
        displayUpdates.getClass();
        // All three subscriptions go into one container, which is local to this constructor, so
        // this class keeps no reference to it afterwards.
        disposables.c(
                methodSubscription,
                identifierSubscription,
                T4.a_2.t(new Xh.G_2(displayUpdates, displayMapper)).h());
    }

    /**
     * Returns an empty set instead of null for an unknown key; callers can iterate over the result
     * but must not change it.
     */
    public final Collection getCollection(String key) {
        Collection collection = (Collection) this.store.collectionsByKey.get(key);
        return collection != null ? collection : Collections.EMPTY_SET;
    }
}
