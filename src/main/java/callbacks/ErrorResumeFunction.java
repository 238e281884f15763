package callbacks;

import app.sync.ConnectionLoop;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * onErrorResumeNext function by kind; kind 18 (the only one callers build) logs a failure of the
 * connection loop's stream on the loop's logger and ends the stream normally.
 */
public final class ErrorResumeFunction implements Function<Throwable, Completable> {
    public final Object owner;
    public final int kind;

    public ErrorResumeFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Completable apply(Throwable error) {
        ((ConnectionLoop) owner).logger.error("Exception in connection loop.", error);
        return Completable.complete();
    }
}
