package com.google.firebase.messaging;

import app.data.Deps;
import app.storage.Credentials;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.HashMap;
import java.util.function.Function;

/**
 * A holder of up to four values whose meaning its maker gives (the app's own class, under the name
 * its callers use):
 * - new o_2(): the main map's nearby-drivers interactor: a is the drivers repository (Deps), b the
 *   driver filters, c the loading and d the shown flag (both BehaviorSubjects); q(online) asks for
 *   the drivers around.
 * - new o_2(store, tag, decode, encode): a map kept in store under tag: b is the map (read back at
 *   construction with decode), p(key) writes it again after key's entry changed.
 * - new o_2(first, second): the pair a, b, with c and d for the maker to fill.
 * - new o_2(client, baseUrl) with a RequestClient: the notification link handler (DispatchSupplier
 *   kind 15): a is the app's base URL (links on its scheme and host open in the app), b its
 *   logger, c the client that opens them, d the stored preferences (PreferenceBridge) for the
 *   maker to fill.
 * The slots are untyped; each reader casts them to what its maker stored.
 */
public final class o_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Credentials store;
    public String tag;

    public o_2() {
    }

    public o_2(Object first, Object second) {
        if (first instanceof app.prefs.RequestClient) {
            this.a = second;
            this.b = logging.Logger.forClass(o_2.class);
            this.c = first;
            return;
        }
        this.a = first;
        this.b = second;
    }

    public o_2(Credentials store, String tag, Function decode, Function encode) {
        this.store = store;
        this.tag = tag;
        this.c = encode;
        this.d = decode;
        String stored = store.getString(tag);
        Object map = stored == null ? null : decode.apply(stored);
        this.b = map != null ? map : new HashMap<>();
    }

    /** The first value (the holder's owner or dependency). */
    public Object j() {
        return a;
    }

    /** Writes the kept map again; key names the entry that changed. */
    public void p(Object key) {
        if (store != null) {
            store.putString(tag, (String) ((Function) c).apply(b));
        }
    }

    /**
     * Asks the drivers repository for the drivers around, for an online (true) or offline driver;
     * c is true while the request runs and d tells the drivers are shown once it is done.
     */
    public Completable q(boolean online) {
        BehaviorSubject loading = (BehaviorSubject) c;
        BehaviorSubject shown = (BehaviorSubject) d;
        return ((Deps) a).publishState(online)
                .doOnSubscribe(disposable -> loading.onNext(Boolean.TRUE))
                .doOnComplete(() -> shown.onNext(Boolean.TRUE))
                .doFinally(() -> loading.onNext(Boolean.FALSE));
    }
}
