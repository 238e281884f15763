package app.data;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.HashMap;

/**
 * The main map's nearby drivers: driversCache keeps the drivers around by id (changes names a
 * driver added or moved, removals one gone); publishState records whether the driver looks at the
 * drivers around as an online (true) or offline (false) driver, and watchers of published follow
 * it. source.sessionHolder is the session the drivers belong to. disposables holds work that
 * outlives the screen that started it.
 */
public final class Deps {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final DriversCache driversCache = new DriversCache();
    public final Source source = new Source();
    public final BehaviorSubject<Boolean> published = BehaviorSubject.create();

    public Completable publishState(boolean online) {
        return Completable.fromAction(() -> published.onNext(online));
    }

    /** The drivers around by id. */
    public static final class DriversCache {
        public final HashMap<Object, Object> entries = new HashMap<>();
        public final PublishSubject<Object> changes = PublishSubject.create();
        public final PublishSubject<Object> removals = PublishSubject.create();

        public void put(Object id, Object driver) {
            entries.put(id, driver);
            changes.onNext(id);
        }

        public void remove(Object id) {
            if (entries.remove(id) != null) {
                removals.onNext(id);
            }
        }
    }

    /** Where the drivers come from: the session holder of the driver's session. */
    public static final class Source {
        public Object sessionHolder;
    }
}
