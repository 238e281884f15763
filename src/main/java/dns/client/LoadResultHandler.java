package dns.client;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * What a finished notification load does (kind 0, the only one passed): the manager now holds the
 * requested count, and the load it kept in pendingLoad completes, so waiting callers go on.
 */
public final class LoadResultHandler implements Consumer<Object> {
    public final int requested;
    public final int kind;
    public final TripManager manager;

    public LoadResultHandler(int requested, int kind, TripManager manager) {
        this.requested = requested;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void accept(Object result) {
        TripManager manager = this.manager;
        manager.loadedCount = Math.max(manager.loadedCount, requested);
        CompletableSubject load = manager.pendingLoad;
        if (load != null) {
            load.onComplete();
        }
    }
}
