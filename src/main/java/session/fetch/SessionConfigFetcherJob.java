/*
 * A suspend lambda whose kind picks its body. create copies the argument into value on a new
 * instance of the same kind, and invoke creates such an instance and runs invokeSuspend with Unit.
 * invokeSuspend first rethrows a failed result through ResultKt.throwOnFailure before it acts on
 * value.
 */
package session.fetch;

import android.util.Log;

import androidx.compose.runtime.Recomposer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.SharingCommand;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Three suspend blocks chosen by kind: 0 logs a failed config fetch, 1 tests SharingCommand against
 * START, and 2 tests for Recomposer.State.ShutDown.
 */
public final class SessionConfigFetcherJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed per instance; create passes it on, so every copy runs the same body.
     */
    public final int kind;

    /**
     * The lambda's argument, set by create and read once by invokeSuspend.
     */
    public Object value;

    /**
     * The first argument goes to SuspendLambda as the arity; create always passes 2, matching
     * Function2.
     */
    public SessionConfigFetcherJob(int i, Continuation continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                SessionConfigFetcherJob job = new SessionConfigFetcherJob(2, continuation, 0);
                job.value = obj;
                return job;
            }

            case 1: {
                SessionConfigFetcherJob job = new SessionConfigFetcherJob(2, continuation, 1);
                job.value = obj;
                return job;
            }

            default: {
                SessionConfigFetcherJob job = new SessionConfigFetcherJob(2, continuation, 2);
                job.value = obj;
                return job;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each kind casts the first argument to its own type, so invoking with the wrong
                // type throws ClassCastException before the body runs.
                return ((SessionConfigFetcherJob) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            case 1:
                return ((SessionConfigFetcherJob) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((SessionConfigFetcherJob) create((Recomposer.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean matches = false;

        switch (this.kind) {
            case 0: {
                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Logs at error level and completes with Unit; the message is the fixed text
                // followed by value.
                Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.value));
                return Unit.INSTANCE;
            }

            case 1: {
                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True for every command except START, so STOP gives true and START gives false.
                if (((SharingCommand) this.value) != SharingCommand.START) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }

            default: {
                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True only for ShutDown; any other state, such as Idle, gives false.
                if (((Recomposer.State) this.value) == Recomposer.State.ShutDown) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
        }
    }
}
