/*
 * Loads stored accounts for user locations through four modes that call one another. Mode 1 runs
 * mode 0 on each location in a collection and gathers the results into one list. Mode 0 emits the
 * cached account for a location's id when the account store holds one. On a cache miss, mode 0
 * expands the location's groups through mode 3 into a keyed map, passes that through dispatch and
 * geocode steps, and stores the result with mode 2. Mode 2 pairs the details with a store write
 * whose errors are swallowed. The holder's account cache is shared by the lookup in mode 0 and the
 * write in mode 2.
 */
package app.fetch;

import app.accounts.StoredAccount;
import app.api.Identifier;
import app.completion.CompletionMapper;
import app.driver.GeocodeHandler;
import app.lambdas.StoreAction;
import app.messages.AccountGroup;
import app.messages.UserLocation;
import app.map.MapHelper;
import app.tasks2.AccountCacheHolder;
import app.tasks2.DispatchingCallback;
import collect.MapCollector;
import storage.AccountStore;
import supply.MapSupplier;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.Optional;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.functions.Predicate;

public final class PaymentAccountLoader implements Function {

    public final int mode;
    public final MapHelper service;

    public PaymentAccountLoader(MapHelper service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0: {
                UserLocation placeDetails = (UserLocation) o;
                MapHelper service = this.service;
                AccountCacheHolder tg = (AccountCacheHolder) service.accountCache;
                Identifier userId = placeDetails.id;

                // A missing cache entry becomes an empty Maybe, which `switchIfEmpty` below
                // replaces with the fetch path.
                Maybe r = Maybe.fromOptional(Optional.ofNullable((StoredAccount) tg.store.entries.get(userId)));

                ArrayList l = placeDetails.groups;
                Single details;
                // A null or empty group list skips the expansion and supplies an empty map, so the
                // dispatch step still runs.
                if (l != null && !l.isEmpty()) {
                    // Each group goes through mode 3, which emits nothing for a group whose items
                    // list is null.
                    Observable groups = Observable.fromIterable(l).flatMap(new PaymentAccountLoader(service, 3));
                    FetchMapper groupMapper = new FetchMapper(4);
                    int bufferSize = Flowable.bufferSize();
                    ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                    // Uses no error delaying, unbounded concurrency and RxJava's default buffer
                    // size, which `verifyPositive` checks first.
                    Observable mapped = groups.flatMap(groupMapper, false, Integer.MAX_VALUE, bufferSize);
                    FetchFilter filter = new FetchFilter(4);
                    Observable filtered = mapped.flatMapSingle(filter);
                    MapSupplier mapSupplier = new MapSupplier(2);
                    FetchMapper keyMapper = new FetchMapper(2);
                    // Collects the filtered values into a map keyed by `FetchMapper` 2, with the
                    // map created by the supplier.
                    MapCollector collector = new MapCollector(5, keyMapper, mapSupplier);
                    details = filtered.collect(collector);
                } else {
                    details = Single.just(Collections.EMPTY_MAP);
                }
                DispatchingCallback dispatch = new DispatchingCallback(15, service, placeDetails);
                Single result = details.flatMap(dispatch);
                GeocodeHandler geocode = new GeocodeHandler(placeDetails, 4);
                result = result.map(geocode);
                PaymentAccountLoader store = new PaymentAccountLoader(service, 2);

                // `switchIfEmpty` subscribes to the fallback only when the cache lookup is empty,
                // so the expansion, dispatch and store write run only on a cache miss.
                return r
                        .switchIfEmpty(result.flatMap(store))
                        .toObservable();
            }
            case 1: {
                Collection accountIds = (Collection) o;
                // `flatMap` merges results as they arrive, so the list follows completion order,
                // not the order of the input collection.
                return Observable.fromIterable(accountIds)
                        .flatMap(new PaymentAccountLoader(this.service, 0))
                        .toList()
                        .toObservable();
            }
            case 2: {
                StoredAccount details = (StoredAccount) o;

                Single location = Single.just(details);

                AccountStore store = ((AccountCacheHolder) this.service.accountCache).store;
                StoreAction saveAction = new StoreAction(29, store, details);
                Completable save = Completable.fromAction(saveAction);
                Predicate errorFilter = Functions.alwaysTrue();
                // `onErrorComplete` with an always-true predicate turns any failure of the store
                // write into completion, so a failed write does not fail the chain.
                Completable saved = save.onErrorComplete(errorFilter);
                CompletionMapper then = new CompletionMapper(saved, 5);
                return location.flatMap(then);
            }
            default: {
                AccountGroup meta = (AccountGroup) o;
                ArrayList l = meta.items;
                Observable sp;
                // A null item list yields an empty stream rather than an error. Each present item
                // goes through a dispatching callback bound to this group.
                if (l == null) {
                    sp = Observable.empty();
                } else {
                    Observable items = Observable.fromIterable(l);
                    DispatchingCallback dispatch = new DispatchingCallback(13, this.service, meta);
                    sp = items.flatMapMaybe(dispatch);
                }
                return sp;
            }
        }
    }
}
