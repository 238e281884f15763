package app.observers;

import io.reactivex.rxjava3.disposables.Disposable;

/** A running subscription that can be stopped (disposed). */
public interface Subscription extends Disposable {
}
