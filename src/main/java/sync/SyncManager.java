package sync;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import java.util.concurrent.TimeUnit;

import options.SyncOption;

/**
 * Syncs the app's data: updates and events are the streams to sync from; state.ready completes
 * once the first sync is done. schedule gives the periodic sync (every 15 minutes) for a periodic
 * option, else a single one.
 */
public final class SyncManager {
    /** How far the sync is. */
    public static final class State {
        public final CompletableSubject readySubject = CompletableSubject.create();
        public final Completable ready = readySubject.hide();
        public volatile boolean synced;
    }

    public final Observable<Object> updates;
    public final Observable<Object> events;
    public final State state = new State();
    public final Completable sync;

    public SyncManager(Observable<Object> updates, Observable<Object> events, Completable sync) {
        this.updates = updates;
        this.events = events;
        this.sync = sync;
    }

    public Completable schedule(SyncFilter filter, SyncOption option) {
        if (!option.periodic()) return sync;
        return Observable.interval(0L, 15L, TimeUnit.MINUTES).concatMapCompletable(tick -> sync.onErrorComplete());
    }
}
