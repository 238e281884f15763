package sync;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A sync step by kind: 3 an update and 4 an event are each synced (the manager's sync run);
 * 0 turns a failure of the ready signal into completion, once the state is marked synced.
 */
public final class SyncAction implements Function<Object, CompletableSource> {
    public final SyncManager manager;
    public final int kind;

    public SyncAction(SyncManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public CompletableSource apply(Object value) {
        switch (kind) {
            case 0:
                manager.state.synced = true;
                return Completable.complete();
            default:
                return manager.sync.onErrorComplete();
        }
    }
}
