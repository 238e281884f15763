/*
 * Keeps a MultiCache in step with account and display changes: at construction it subscribes to
 * the account manager's method updates, identifier updates and display updates, mapping each
 * through RequestMapper kinds 0, 1 and 2 into completables that update the cache. getCollection
 * reads the cache's per-key collections. The provider must actually be an AccountManager, because
 * the constructor casts it.
 */
package app.tasks2;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import app.account.AccountProvider;
import app.chat.MultiCache;
import app.display.DisplayInfoProvider;

import dns.client.AccountManager;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public final class ItemIndex {
    public final AccountProvider source;
    public final MultiCache store;

    public ItemIndex(AccountProvider provider, MultiCache documentStore, DisplayInfoProvider location) {
        CompositeDisposable disposables = new CompositeDisposable();
        this.source = provider;
        this.store = documentStore;
        // A provider of any other class throws ClassCastException here, before any subscription
        // exists.
        AccountManager accountManager = (AccountManager) provider;
        PublishSubject methodUpdates = accountManager.methodUpdates;
        RequestMapper methodMapper = new RequestMapper(documentStore, 0);
        methodUpdates.getClass();
        // subscribe() with no arguments sends any error to the RxJavaPlugins error handler.
        Disposable methodSubscription = methodUpdates.flatMapCompletable(methodMapper).subscribe();
        PublishSubject identifierUpdates = accountManager.identifierUpdates;
        Objects.requireNonNull(documentStore);
        RequestMapper identifierMapper = new RequestMapper(documentStore, 1);
        identifierUpdates.getClass();
        Disposable identifierSubscription = identifierUpdates.flatMapCompletable(identifierMapper).subscribe();
        Subject displayUpdates = location.updates();
        RequestMapper displayMapper = new RequestMapper(documentStore, 2);
        displayUpdates.getClass();
        // The three subscriptions are held only by this local CompositeDisposable.
        disposables.addAll(
                methodSubscription,
                identifierSubscription,
                displayUpdates.flatMapCompletable(displayMapper).subscribe());
    }

    /**
     * Never returns null: a missing key, or a key mapped to null, yields Collections.EMPTY_SET,
     * which is immutable, so callers must not add to the result.
     */
    public final Collection getCollection(String key) {
        Collection collection = (Collection) this.store.collectionsByKey.get(key);
        return collection != null ? collection : Collections.EMPTY_SET;
    }
}
