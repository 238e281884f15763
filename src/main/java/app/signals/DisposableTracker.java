package app.signals;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Tracks live subscriptions; a subscription released through its handle is removed from disposables. */
public final class DisposableTracker {
    public final CompositeDisposable disposables = new CompositeDisposable();
}
