package app.actions;

import app.common.ConnectionGate;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Wraps a completable's observer with a connection gate and a retry policy and passes every signal on.
 * Source is read back by a settings listener as the settings state it was built over. What gate
 * and policy change is shown by no caller, so they are only kept.
 */
public final class ObserverWrapper implements CompletableObserver {
    public final Object source;
    public final Object policy;
    public final CompletableObserver downstream;

    public ObserverWrapper(ConnectionGate gate, Object policy, CompletableObserver downstream) {
        this.source = gate;
        this.policy = policy;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
