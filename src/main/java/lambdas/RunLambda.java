package lambdas;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs an operation on an executor for a future's completer: unless the future was cancelled
 * first, the operation's result (or its failure) completes the future. kind tells apart the call
 * sites (18 the foreground setter, 0 the others); they run alike.
 */
public final class RunLambda implements Runnable {
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final Function0<?> operation;
    public final int kind;

    public RunLambda(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer<Object> completer, Function0<?> operation, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.operation = operation;
        this.kind = kind;
    }

    public RunLambda(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer<Object> completer, Function0<?> operation) {
        this(cancelled, completer, operation, 0);
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(operation.invoke());
        } catch (Throwable e) {
            completer.setException(e);
        }
    }
}
