package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A success step of a Task chain. Kind 4 (the only one callers make) ends a fetch: whatever the
 * step before gave, the chain's result is the held value (the fetch response).
 */
public final class IndexedContinuation implements SuccessContinuation<Object, Object> {
    public final Object value;
    public final int kind;

    public IndexedContinuation(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object ignored) {
        return Tasks.forResult(value);
    }
}
