package wrappers;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/** Holds an upstream Disposable (set once) and the observer that results are forwarded to. */
public final class ObserverWrapper extends AtomicReference<Disposable> {
    public final MaybeObserver downstream;

    public ObserverWrapper(MaybeObserver downstream) {
        this.downstream = downstream;
    }
}
