package session.fetch;

import android.util.Log;

import core.RunState;

import coroutines.Resumable;

import intrinsics.CoroutineSuspended;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import startup.StartMode;

import ui.SuspendBlock;

/**
 * Three suspend blocks chosen by kind: 0 logs a failed config fetch, 1 tests StartMode against
 * START, and 2 tests for RunState.ShutDown.
 */
public final class SessionConfigFetcherJob extends SuspendBlock implements Function2 {

    public final int kind;

    public Object value;

    public SessionConfigFetcherJob(int i, Resumable continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        switch (this.kind) {
            case 0: {
                // Each copy keeps the same kind and carries the call argument in value for
                // invokeSuspend to read.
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
                // invoke always builds a fresh copy, so one instance can serve calls that overlap.
                return ((SessionConfigFetcherJob) create((String) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);

            case 1:
                return ((SessionConfigFetcherJob) create((StartMode) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((SessionConfigFetcherJob) create((RunState) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean matches = false;

        switch (this.kind) {
            case 0: {
                CoroutineSuspended marker = CoroutineSuspended.COROUTINE_SUSPENDED;
                // A failed resumed result is rethrown before value is read.
                ResultKt.throwOnFailure(obj);
                Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.value));
                return Unit.INSTANCE;
            }

            case 1: {
                CoroutineSuspended marker = CoroutineSuspended.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Any mode other than START yields true.
                if (((StartMode) this.value) != StartMode.START) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }

            default: {
                CoroutineSuspended marker = CoroutineSuspended.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (((RunState) this.value) == RunState.ShutDown) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
        }
    }
}
