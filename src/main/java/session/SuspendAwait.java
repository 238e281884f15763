package session;

import io.reactivex.rxjava3.core.Single;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Waits for an Rx Single inside a hand-written suspend method (the session continuations): answers the
 * value at once when the Single has it during subscribe, else COROUTINE_SUSPENDED and later resumes the
 * continuation with the value or a kotlin.Result failure. A failure known at once is thrown, as a
 * Kotlin suspend call would.
 */
public final class SuspendAwait {
    private static final Object PENDING = new Object();

    private Object early = PENDING;
    private boolean suspended;

    private SuspendAwait() { }

    public static Object await(Single<?> source, Continuation<Object> continuation) {
        SuspendAwait wait = new SuspendAwait();
        source.subscribe(value -> wait.deliver(value, continuation),
                error -> wait.deliver(ResultKt.createFailure(error), continuation));
        synchronized (wait) {
            if (wait.early == PENDING) {
                wait.suspended = true;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        ResultKt.throwOnFailure(wait.early);
        return wait.early;
    }

    private void deliver(Object outcome, Continuation<Object> continuation) {
        synchronized (this) {
            if (!suspended) {
                early = outcome;
                return;
            }
        }
        continuation.resumeWith(outcome);
    }
}
