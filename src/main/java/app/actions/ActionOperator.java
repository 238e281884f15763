package app.actions;

import app.callbacks.TaggedCallback;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * A Completable step of the payment screen, picked by kind. Kind 4 (the cost confirmed without the
 * driver, DriverPaymentController): source runs on the scheduler its callback carries
 * (TaggedCallback(scheduler, source)), off the main thread. Any other kind fails its observer.
 */
public final class ActionOperator extends Completable {
    public final int kind;
    public final Completable source;
    public final TaggedCallback callback;

    public ActionOperator(int kind, Completable source, TaggedCallback callback) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (kind != 4) {
            Completable.error(new IllegalStateException("ActionOperator kind " + kind)).subscribe(observer);
            return;
        }
        source.subscribeOn(callback.scheduler).subscribe(observer);
    }
}
