/*
 * Resolving runs as a hand-built coroutine state machine: the first call saves the resolver in a
 * frame, sets state 1 and awaits the Single. If that suspends, the marker is returned, and the
 * resumption reads the awaited value from the frame. Either path then maps the SessionState to a
 * ResolvedState and records it.
 */
package session;

import io.reactivex.rxjava3.core.Single;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Finds where the driver's session is kept: resolve (a suspend method, ResolveContinuation resumes it)
 * waits for the session state that state gives and answers its ResolvedState, also kept as resolved.
 */
public final class SessionResolver {
    public final Single<SessionState> state;
    /**
     * Stays null until a resolve call completes.
     */
    public volatile ResolvedState resolved;

    public SessionResolver(Single<SessionState> state) {
        this.state = state;
    }

    public static Object resolve(SessionResolver resolver, Continuation<?> completion) {
        ResolveContinuation frame;
        // The sign bit marks a resumption of this same frame; clearing it leaves the step number.
        if (completion instanceof ResolveContinuation && (((ResolveContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (ResolveContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ResolveContinuation(resolver, (ContinuationImpl) completion);
        }
        Object found;
        if (frame.state == 1) {
            ResultKt.throwOnFailure(frame.input);
            found = frame.input;
            // A resumption restores the resolver saved in the frame before suspending.
            resolver = frame.owner;
        } else {
            frame.owner = resolver;
            // The step is set before awaiting so that a resumption takes the branch above.
            frame.state = 1;
            found = SuspendAwait.await(resolver.state, frame);
            if (found == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return found;
            }
        }
        ResolvedState where = ((SessionState) found).resolveState();
        resolver.resolved = where;
        return where;
    }
}
