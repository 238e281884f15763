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

import Xh.E_2;
import Xh.P_2;
import Xh.z_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Loads account data for locations; modes: 0 one location, 1 many, 2 store, other expand a group.
 */
public final class PaymentAccountLoader implements Nh.h_2 {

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

                // A cached account wins; the network chain below only runs when the cache is
                // empty.
                Kh.h_2 r = Kh.h_2.l((StoredAccount) tg.store.entries.get(userId));

                ArrayList l = placeDetails.groups;
                Kh.v_2 details;
                // Null or empty groups give an empty map instead of querying.
                if (l != null && !l.isEmpty()) {
                    Kh.n_2 groups = Kh.n_2.n(l).k(new PaymentAccountLoader(service, 3));
                    FetchMapper groupMapper = new FetchMapper(4);
                    // The default buffer size is validated as positive before building the flat
                    // map.
                    int bufferSize = Kh.f_2.b;
                    Ph.e_2.a(bufferSize, "bufferSize");
                    Kh.n_2 mapped = T4.a_2.w(new P_2(groups, groupMapper, bufferSize, 0));
                    FetchFilter filter = new FetchFilter(4);
                    Kh.n_2 filtered = T4.a_2.w(new E_2(mapped, filter, 2));
                    MapSupplier mapSupplier = new MapSupplier(2);
                    FetchMapper keyMapper = new FetchMapper(2);
                    MapCollector collector = new MapCollector(5, keyMapper, mapSupplier);
                    details = T4.a_2.x(new Xh.e_2(filtered, collector));
                } else {
                    details = Kh.v_2.f(Collections.EMPTY_MAP);
                }
                DispatchingCallback dispatch = new DispatchingCallback(15, service, placeDetails);
                Kh.v_2 result = T4.a_2.x(new Yh.i_2(details, dispatch, 0));
                GeocodeHandler geocode = new GeocodeHandler(placeDetails, 4);
                result = T4.a_2.x(new Yh.i_2(result, geocode, 1));
                PaymentAccountLoader store = new PaymentAccountLoader(service, 2);

                return r
                        .r(T4.a_2.x(new Yh.i_2(result, store, 0)))
                        .p();
            }
            case 1: {
                Collection accountIds = (Collection) o;
                // Each id is loaded and the results collected into a list.
                return Kh.n_2.n(accountIds)
                        .k(new PaymentAccountLoader(this.service, 0))
                        .z()
                        .p();
            }
            case 2: {
                StoredAccount details = (StoredAccount) o;

                Kh.v_2 location = Kh.v_2.f(details);

                AccountStore store = ((AccountCacheHolder) this.service.accountCache).store;
                StoreAction saveAction = new StoreAction(29, store, details);
                Kh.a_2 save = T4.a_2.t(new Th.g_2(saveAction, 2));
                J6.f_2 errorFilter = Ph.e_2.g;
                // Store errors are filtered out so a failed save still returns the loaded details.
                Kh.a_2 saved = T4.a_2.t(new Th.a_2(3, save, errorFilter));
                CompletionMapper then = new CompletionMapper(saved, 5);
                return T4.a_2.x(new Yh.i_2(location, then, 0));
            }
            default: {
                AccountGroup meta = (AccountGroup) o;
                ArrayList l = meta.items;
                Kh.n_2 sp;
                // A group with null items yields an empty stream.
                if (l == null) {
                    sp = T4.a_2.w(z_2.a);
                } else {
                    Kh.n_2 items = Kh.n_2.n(l);
                    DispatchingCallback dispatch = new DispatchingCallback(13, this.service, meta);
                    sp = T4.a_2.w(new E_2(items, dispatch, 1));
                }
                return sp;
            }
        }
    }
}
